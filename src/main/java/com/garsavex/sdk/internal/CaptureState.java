/*
 * State of the capture view: the light threshold, the stricter of the session's and the screen's.
 */
package com.garsavex.sdk.internal;

public final class CaptureState {
    public final float lowLightLux;

    public CaptureState(ConfigProvider session, ConfigProvider screen) {
        this.lowLightLux = Math.max(session.lowLightLux, screen.lowLightLux);
    }
}
