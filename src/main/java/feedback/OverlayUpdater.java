/*
 * Hands a detection to the face overlay.
 */
package feedback;

import com.garsavex.sdk.internal.FaceOverlay;
import com.garsavex.sdk.internal.FaceUpdates;

public final class OverlayUpdater {
    public static void update(FaceOverlay overlay, FaceUpdates.Update update) {
        overlay.update(update);
    }
}
