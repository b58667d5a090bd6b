/*
 * Hands a photo from the camera to the capture controller, which saves it.
 */
package captures;

import android.graphics.Bitmap;

import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.views.camera.CaptureController;

public final class Captures {
    public static void save(CaptureController controller, PhotoConfig conf, Bitmap bitmap) {
        controller.onPhotoCaptured(conf, bitmap);
    }
}
