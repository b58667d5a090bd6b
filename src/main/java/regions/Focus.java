/*
 * Focuses the camera at a point relative to the preview.
 */
package regions;

import com.garsavex.sdk.internal.CameraController;

public final class Focus {
    public static void set(CameraController camera, float x, float y) {
        camera.setFocusPoint(x, y);
    }
}
