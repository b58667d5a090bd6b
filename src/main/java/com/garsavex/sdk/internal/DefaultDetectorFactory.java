/*
 * Loads the SDK's face detector; a detector that fails to load leaves detection unavailable.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.stubs.PixelFaceDetector;

public final class DefaultDetectorFactory implements DetectorFactory {
    public DefaultDetectorFactory(SettingsStore settings) {
    }

    @Override
    public DetectorState create() {
        try {
            return new DetectorState.Available(new PixelFaceDetector());
        } catch (RuntimeException e) {
            return new DetectorState.Unavailable(e);
        }
    }
}
