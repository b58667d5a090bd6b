/*
 * Tells whether camera frames go to face detection.
 */
package com.garsavex.sdk.internal;

public interface CameraFilter {
    boolean isEnabled();
}
