/*
 * Starts face detection in the capture controller.
 */
package detectionstart;

import com.garsavex.sdk.views.camera.CaptureController;

public final class Detection {
    public static void start(CaptureController controller) {
        controller.startDetection();
    }
}
