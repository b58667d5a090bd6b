/*
 * STAND-IN for the camera device, which can't run here. The camera that it opens "sees" the
 * image it was given: the preview shows it stretched to the view (so that relative points
 * match), frames and photos are taken from it, and focus points are only recorded. Face focus
 * needs the front lens.
 */
package com.garsavex.sdk.stubs;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.garsavex.sdk.camera.core.ImageProxy;
import com.garsavex.sdk.internal.CameraController;
import com.garsavex.sdk.internal.CameraFactory;
import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.internal.PhotoSettings;

public final class ImageCameraFactory implements CameraFactory {
    private final Bitmap image;
    public ImageCamera camera;

    public ImageCameraFactory(Bitmap image) {
        this.image = image;
    }

    @Override
    public CameraController create(ViewGroup previewContainer, LifecycleOwner owner, CameraController.CameraListener listener,
            CameraController.Config config, CameraController.FrameListener frameListener) {
        ImageView preview = new ImageView(previewContainer.getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_XY);
        preview.setImageBitmap(image);
        previewContainer.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        camera = new ImageCamera(listener, config, frameListener);
        return camera;
    }

    public final class ImageCamera implements CameraController {
        private final CameraListener listener;
        private final Config config;
        private final FrameListener frameListener;
        private CameraInfo selected;
        /** The point of the last focus tap, null while the camera chooses its focus itself. */
        public float[] focusPoint;

        ImageCamera(CameraListener listener, Config config, FrameListener frameListener) {
            this.listener = listener;
            this.config = config;
            this.frameListener = frameListener;
        }

        @Override
        public void selectCamera(CameraInfo camera) {
            selected = camera;
            listener.onPhotoConfigChanged(new PhotoConfig(image.getWidth(), image.getHeight()));
            listener.onCameraReady();
            frame();
        }

        @Override
        public CameraInfo getSelectedCamera() {
            return selected;
        }

        @Override
        public void deselectCamera() {
            selected = null;
            listener.onCameraStopped();
        }

        /** Hands the frame listener one frame of the image, at the configured size. */
        public void frame() {
            if (selected == null) {
                return;
            }
            Bitmap frame = Bitmap.createScaledBitmap(image, config.frameSize.width, config.frameSize.height, true);
            frameListener.onFrame(new ImageProxy(frame, new Rect(0, 0, frame.getWidth(), frame.getHeight()),
                    SystemClock.uptimeMillis() / 1000f), config.frameSize);
        }

        @Override
        public void takePhoto(PhotoConfig conf, PhotoSettings settings, String fileName) {
            float scale = Math.min(1f, (float) settings.maxSide / Math.max(image.getWidth(), image.getHeight()));
            Bitmap photo = Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale),
                    Math.round(image.getHeight() * scale), true);
            listener.onPreviewReady(photo);
            listener.onPhotoCaptured(conf, photo);
        }

        @Override
        public boolean isFaceFocusSupported() {
            return selected != null && selected.front;
        }

        @Override
        public void setFocusPoint(float x, float y) {
            focusPoint = new float[]{x, y};
        }

        @Override
        public void resetFocus() {
            focusPoint = null;
        }
    }
}
