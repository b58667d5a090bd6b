/* Reduced motion: the SDK's animations are off, the same rule that hide() follows. */
package motion;

import com.garsavex.sdk.internal.ResourcesProvider;

public final class MotionSettings {
    public static boolean isReduced(ResourcesProvider resourcesProvider) {
        return resourcesProvider.animationsDisabled();
    }
}
