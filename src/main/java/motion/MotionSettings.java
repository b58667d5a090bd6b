/* Reduced motion: the SDK's animations are off, or the system's animator scale is 0. */
package motion;

import android.provider.Settings;

import com.garsavex.sdk.internal.ResourcesProvider;

public final class MotionSettings {
    public static boolean isReduced(ResourcesProvider resourcesProvider) {
        return resourcesProvider.animationsDisabled()
                || Settings.Global.getFloat(resourcesProvider.context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f;
    }
}
