/*
 * Tells the capture controller that the camera stopped.
 */
package views;

import com.garsavex.sdk.views.camera.CaptureController;

public final class Stops {
    public static void stop(CaptureController controller) {
        controller.onCameraStopped();
    }
}
