/*
 * Opens the camera that a step needs.
 */
package camerasetup;

import com.garsavex.sdk.internal.CameraController;

public final class CameraSetup {
    public static void apply(CameraController camera, CameraController.CameraInfo info) {
        camera.selectCamera(info);
    }
}
