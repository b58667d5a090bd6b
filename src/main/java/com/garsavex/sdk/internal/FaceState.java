/*
 * The face detection of a capture session: the detector is loaded once, on first use.
 */
package com.garsavex.sdk.internal;

public final class FaceState {
    private final DetectorFactory factory;
    private DetectorState detectorState;

    public FaceState(DetectorFactory factory) {
        this.factory = factory;
    }

    public final DetectorState getDetectorState() {
        if (detectorState == null) {
            detectorState = factory.create();
        }
        return detectorState;
    }
}
