/*
 * Finds faces in camera frames and answers through a callback.
 */
package com.garsavex.sdk.detector;

import com.garsavex.sdk.camera.core.ImageProxy;

import java.util.List;

public interface FaceDetector {

    interface Callback {
        void onDetectResult(List<Face> faces, float frameTimestamp);

        void onDetectFailed(Throwable throwable);
    }

    void detect(ImageProxy frame, Rectangle cropRect, Size previewSize, Callback callback);
}
