/*
 * Loads a face detector.
 */
package com.garsavex.sdk.internal;

public interface DetectorFactory {
    DetectorState create();
}
