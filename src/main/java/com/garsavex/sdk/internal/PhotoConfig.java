/*
 * Size of the photos that the camera takes.
 */
package com.garsavex.sdk.internal;

public final class PhotoConfig {
    public final int width;
    public final int height;

    public PhotoConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
