/*
 * Limit on a photo's longer side, in pixels.
 */
package com.garsavex.sdk.internal;

public final class PhotoSettings {
    public final int maxSide;

    public PhotoSettings(int maxSide) {
        this.maxSide = maxSide;
    }
}
