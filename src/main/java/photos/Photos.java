/*
 * A photo picked from the gallery serves the current step as a capture does: the first of the
 * picked photos is saved and previewed.
 */
package photos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.views.camera.CapturePhotoScreen;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.ScreenError;

public final class Photos {
    public static void select(CapturePhotoScreen screen, List<? extends Uri> uris) {
        if (uris.isEmpty()) {
            return;
        }
        Bitmap bitmap;
        try (InputStream in = screen.getView().getContext().getContentResolver().openInputStream(uris.get(0))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            screen.showError(new ScreenError(e));
            return;
        }
        if (bitmap == null) {
            screen.showError(new ScreenError(new IOException("Not an image: " + uris.get(0))));
            return;
        }
        screen.onPreviewReady(bitmap);
        screen.onPhotoCaptured(new PhotoConfig(bitmap.getWidth(), bitmap.getHeight()), bitmap);
    }
}
