/*
 * STAND-IN for the face-detection model, which can't run here. It takes the skin-coloured pixels
 * of the frame's crop (a plain RGB rule) and, when they cover at least a twentieth of it,
 * reports one face at their bounds, relative to the crop.
 */
package com.garsavex.sdk.stubs;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garsavex.sdk.camera.core.ImageProxy;
import com.garsavex.sdk.detector.Face;
import com.garsavex.sdk.detector.FaceDetector;
import com.garsavex.sdk.detector.Rectangle;
import com.garsavex.sdk.detector.Size;

import java.util.ArrayList;
import java.util.List;

public final class PixelFaceDetector implements FaceDetector {

    @Override
    public void detect(ImageProxy frame, Rectangle cropRect, Size previewSize, Callback callback) {
        Bitmap bitmap = frame.bitmap;
        int left = (int) cropRect.left, top = (int) cropRect.top;
        int width = (int) cropRect.right - left, height = (int) cropRect.bottom - top;
        int[] pixels = new int[width * height];
        try {
            bitmap.getPixels(pixels, 0, width, left, top, width, height);
        } catch (RuntimeException e) {
            callback.onDetectFailed(e);
            return;
        }
        int minX = width, minY = height, maxX = -1, maxY = -1, count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (isSkin(pixels[y * width + x])) {
                    count++;
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        List<Face> faces = new ArrayList<>();
        if (count * 20 >= width * height) {
            faces.add(new Face(new Rectangle((float) minX / width, (float) minY / height,
                    (float) (maxX + 1) / width, (float) (maxY + 1) / height)));
        }
        callback.onDetectResult(faces, frame.timestamp);
    }

    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && Math.abs(r - g) > 15;
    }
}
