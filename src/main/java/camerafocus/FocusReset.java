/*
 * Resets the camera's focus to its own choice.
 */
package camerafocus;

import com.garsavex.sdk.internal.CameraController;

public final class FocusReset {
    public static void reset(CameraController camera) {
        camera.resetFocus();
    }
}
