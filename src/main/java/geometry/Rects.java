/*
 * Converts Android rectangles to the detector's.
 */
package geometry;

import android.graphics.Rect;

import com.garsavex.sdk.detector.Rectangle;

public final class Rects {
    public static Rectangle toRectangle(Rect rect) {
        return new Rectangle(rect.left, rect.top, rect.right, rect.bottom);
    }
}
