/*
 * Capture settings: the light level, in lux, under which the view asks for more light.
 */
package com.garsavex.sdk.internal;

public final class ConfigProvider {
    public final float lowLightLux;

    public ConfigProvider(float lowLightLux) {
        this.lowLightLux = lowLightLux;
    }
}
