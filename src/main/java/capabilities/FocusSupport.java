/*
 * Asks the camera whether it can focus on faces.
 */
package capabilities;

import com.garsavex.sdk.internal.CameraController;

public final class FocusSupport {
    public static boolean isSupported(CameraController camera) {
        return camera.isFaceFocusSupported();
    }
}
