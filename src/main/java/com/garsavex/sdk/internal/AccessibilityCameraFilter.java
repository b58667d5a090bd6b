/*
 * Passes frames to face detection while touch exploration is on, so that users who cannot see
 * the preview are guided by feedback when their face is in place.
 */
package com.garsavex.sdk.internal;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityCameraFilter implements CameraFilter {
    private final AccessibilityManager accessibilityManager;

    public AccessibilityCameraFilter(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public boolean isEnabled() {
        return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
    }
}
