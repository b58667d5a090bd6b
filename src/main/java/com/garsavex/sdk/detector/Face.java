/*
 * A face found in a frame, with its bounds relative to the frame's crop.
 */
package com.garsavex.sdk.detector;

public final class Face {
    public final Rectangle bounds;

    public Face(Rectangle bounds) {
        this.bounds = bounds;
    }
}
