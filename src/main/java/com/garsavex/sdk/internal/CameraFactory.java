/*
 * Opens the camera whose preview goes into the given container.
 */
package com.garsavex.sdk.internal;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public interface CameraFactory {
    CameraController create(ViewGroup previewContainer, LifecycleOwner owner, CameraController.CameraListener listener,
            CameraController.Config config, CameraController.FrameListener frameListener);
}
