/*
 * STAND-IN for the face-detection model, which can't run here. It takes the skin-coloured pixels
 * of the frame's crop (a plain RGB rule) and reports one face for each separate area of them
 * that covers at least a twentieth of the crop, at its bounds, relative to the crop.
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
        boolean[] skin = new boolean[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            skin[i] = isSkin(pixels[i]);
        }
        List<Face> faces = new ArrayList<>();
        int[] stack = new int[pixels.length];
        for (int start = 0; start < pixels.length; start++) {
            if (!skin[start]) {
                continue;
            }
            // Gathers the separate area that holds this pixel (4-neighbours), clearing it as it goes.
            skin[start] = false;
            stack[0] = start;
            int size = 1, minX = width, minY = height, maxX = -1, maxY = -1, count = 0;
            while (size > 0) {
                int p = stack[--size], x = p % width, y = p / width;
                count++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                for (int n : new int[]{x > 0 ? p - 1 : -1, x + 1 < width ? p + 1 : -1, y > 0 ? p - width : -1, y + 1 < height ? p + width : -1}) {
                    if (n >= 0 && skin[n]) {
                        skin[n] = false;
                        stack[size++] = n;
                    }
                }
            }
            if (count * 20 >= width * height) {
                faces.add(new Face(new Rectangle((float) minX / width, (float) minY / height,
                        (float) (maxX + 1) / width, (float) (maxY + 1) / height)));
            }
        }
        callback.onDetectResult(faces, frame.timestamp);
    }

    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && Math.abs(r - g) > 15;
    }
}
