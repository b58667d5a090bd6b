/*
 * Draws over the camera preview the faces of the last detection that lie in the clear area.
 */
package com.garsavex.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.garsavex.sdk.detector.Face;

public final class FaceOverlay extends View {
    private final Paint paint = new Paint();
    /**
     * Null until the first update, and onDraw draws nothing until then.
     */
    public FaceUpdates.Update update;

    public FaceOverlay(Context context, SettingsStore settings) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        // A 4 dp yellow stroke, wider than the capture view's 3 dp outlines.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.YELLOW);
    }

    public final void update(FaceUpdates.Update update) {
        this.update = update;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (update == null) {
            return;
        }
        for (Face face : update.faces) {
            // Faces outside the clear area or only partly inside it are skipped; edges lying on
            // the border still count. Example: with a clear area from 0.2 to 0.8 across, a face
            // from 0.1 to 0.5 is not drawn.
            if (update.clearArea.contains(face.bounds)) {
                // Bounds are scaled by this overlay's own width and height.
                canvas.drawRect(face.bounds.left * getWidth(), face.bounds.top * getHeight(),
                        face.bounds.right * getWidth(), face.bounds.bottom * getHeight(), paint);
            }
        }
    }
}
