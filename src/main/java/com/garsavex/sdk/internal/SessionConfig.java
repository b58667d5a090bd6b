/*
 * The verification session's own capture settings.
 */
package com.garsavex.sdk.internal;

/**
 * Wraps a ConfigProvider; CaptureState compares the session's lowLightLux with the screen's and
 * keeps the larger.
 */
public final class SessionConfig {
    private final ConfigProvider config;

    public SessionConfig(ConfigProvider config) {
        this.config = config;
    }

    public final ConfigProvider getConfig() {
        return config;
    }
}
