/*
 * Shows the camera's preview of a photo on the capture screen.
 */
package routes;

import android.graphics.Bitmap;

import com.garsavex.sdk.views.camera.CapturePhotoScreen;

public final class Previews {
    public static void show(CapturePhotoScreen screen, Bitmap bitmap) {
        screen.showPreviewBitmap(bitmap);
    }
}
