/*
 * Rectangle by its edges: relative to a frame or view (0 to 1 on each axis), or in pixels for a
 * frame's crop.
 */
package com.garsavex.sdk.detector;

public final class Rectangle {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rectangle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean contains(Rectangle other) {
        return other.left >= left && other.top >= top && other.right <= right && other.bottom <= bottom;
    }
}
