/*
 * The camera that a screen drives: which lens is open, photos, focus, and the listeners that
 * hear from it.
 */
package com.garsavex.sdk.internal;

import android.graphics.Bitmap;

import com.garsavex.sdk.camera.core.ImageProxy;
import com.garsavex.sdk.detector.Size;

import java.util.List;

public interface CameraController {

    interface CameraListener {
        void onCameraReady();

        void onCameraStopped();

        void onPhotoConfigChanged(PhotoConfig conf);

        void onPhotoCaptured(PhotoConfig conf, Bitmap bitmap);

        void onPhotoRegions(PhotoConfig conf, List<PhotoRegion> list);

        void onPreviewReady(Bitmap bitmap);
    }

    interface FrameListener {
        void onFrame(ImageProxy frame, Size previewSize);
    }

    final class CameraInfo {
        public static final CameraInfo FRONT = new CameraInfo(true);
        public static final CameraInfo BACK = new CameraInfo(false);
        public final boolean front;

        private CameraInfo(boolean front) {
            this.front = front;
        }
    }

    /** The size of the frames handed to the frame listener. */
    final class Config {
        public final Size frameSize;

        public Config(Size frameSize) {
            this.frameSize = frameSize;
        }
    }

    void selectCamera(CameraInfo camera);

    CameraInfo getSelectedCamera();

    void deselectCamera();

    void takePhoto(PhotoConfig conf, PhotoSettings settings, String fileName);

    boolean isFaceFocusSupported();

    void setFocusPoint(float x, float y);

    void resetFocus();
}
