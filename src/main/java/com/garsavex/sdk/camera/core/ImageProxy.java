/*
 * One camera frame: its pixels, the part of them that counts, and when it was taken (seconds).
 */
package com.garsavex.sdk.camera.core;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ImageProxy {
    public final Bitmap bitmap;
    public final float timestamp;
    private final Rect cropRect;

    public ImageProxy(Bitmap bitmap, Rect cropRect, float timestamp) {
        this.bitmap = bitmap;
        this.cropRect = cropRect;
        this.timestamp = timestamp;
    }

    public final Rect getCropRect() {
        return cropRect;
    }
}
