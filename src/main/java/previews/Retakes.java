/*
 * Drops the photo on screen and goes back to the live camera.
 */
package previews;

import com.garsavex.sdk.internal.CaptureView;

public final class Retakes {
    public static void retake(CaptureView view) {
        view.showCameraPreview();
    }
}
