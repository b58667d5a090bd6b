/*
 * Hands the camera's photo size to the capture controller.
 */
package navigation;

import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.views.camera.CaptureController;

public final class Configs {
    public static void apply(CaptureController controller, PhotoConfig conf) {
        controller.onPhotoConfigChanged(conf);
    }
}
