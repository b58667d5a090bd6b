/*
 * The SDK's switches for the capture screen.
 */
package com.garsavex.sdk.internal;

/**
 * Two flags fixed at construction and never changed afterwards. CaptureExampleActivity builds one
 * with the overlay on and liveness not disabled, and passes that same instance to the screen and
 * to DefaultDetectorFactory.
 */
public final class SettingsStore {
    private final boolean overlayEnabled;
    private final boolean livenessDisabled;

    public SettingsStore(boolean overlayEnabled, boolean livenessDisabled) {
        this.overlayEnabled = overlayEnabled;
        this.livenessDisabled = livenessDisabled;
    }

    public final boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    /**
     * True means liveness is off, so false is its enabled state. This is the opposite sense to the
     * overlay flag.
     */
    public final boolean isLivenessDisabled() {
        return livenessDisabled;
    }
}
