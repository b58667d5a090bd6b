/*
 * A region found in the camera's view, in coordinates relative to it.
 */
package com.garsavex.sdk.internal;

import com.garsavex.sdk.detector.Rectangle;

public class DetectedRegion {
    public final Rectangle bounds;

    public DetectedRegion(Rectangle bounds) {
        this.bounds = bounds;
    }
}
