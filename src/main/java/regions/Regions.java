/*
 * Hands the regions that the camera found in a photo to the capture controller.
 */
package regions;

import com.garsavex.sdk.internal.PhotoConfig;
import com.garsavex.sdk.internal.PhotoRegion;
import com.garsavex.sdk.views.camera.CaptureController;

import java.util.List;

public final class Regions {
    public static void apply(CaptureController controller, PhotoConfig conf, List<PhotoRegion> regions) {
        controller.onPhotoRegions(conf, regions);
    }
}
