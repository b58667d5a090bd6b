/*
 * Stops face detection in the capture controller.
 */
package detectionstop;

import com.garsavex.sdk.views.camera.CaptureController;

public final class DetectionStop {
    public static void stop(CaptureController controller) {
        controller.stopDetection();
    }
}
