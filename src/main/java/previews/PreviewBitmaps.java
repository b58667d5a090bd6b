/*
 * Shows a photo in the capture view.
 */
package previews;

import android.graphics.Bitmap;

import com.garsavex.sdk.internal.CaptureView;

public final class PreviewBitmaps {
    public static void show(CaptureView view, Bitmap bitmap) {
        view.showPreview(bitmap);
    }
}
