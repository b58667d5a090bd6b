/*
 * Whether a face detector could be loaded.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.detector.FaceDetector;

/**
 * A state is one of the two nested subclasses: Available holds the loaded detector and Unavailable
 * holds the error that stopped the load.
 */
public abstract class DetectorState {

    public static final class Available extends DetectorState {
        private final FaceDetector detector;

        public Available(FaceDetector detector) {
            this.detector = detector;
        }

        public final FaceDetector getDetector() {
            return detector;
        }
    }

    public static final class Unavailable extends DetectorState {
        /**
         * The exception thrown while loading the detector.
         */
        public final Throwable cause;

        public Unavailable(Throwable cause) {
            this.cause = cause;
        }
    }
}
