/* Row of the standby checks list: a status dot and a label; DONE shows the dot in green. */
package com.garsavex.sdk.internal.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.galvira.R;

import unnamed.ConstructorMarker;

/**
 * A horizontal LinearLayout (the default orientation) built in code: a dot, then a label, centred
 * vertically. The dot starts INVISIBLE rather than GONE, so it keeps its space and every label
 * lines up whether or not its row is marked.
 */
public final class ProgressItem extends LinearLayout {
    public enum Status { DONE }

    private final View dot;
    private final TextView label;

    // Bits of defaultsMask mark the arguments that take their default value: 2 attributes, 4 style.
    public ProgressItem(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // Example: defaultsMask 6 sets both bits and gives (context, null, 0). Mask 2 drops only
        // attributeSet and keeps defStyleAttr. Bit 1 is never read.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ProgressItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        // 10dp converted to pixels and truncated. At density 2.75 this gives 27, which makes the
        // label padding 27 on the left and 13 at the top and bottom.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        dot = new View(context);
        dot.setVisibility(INVISIBLE);
        label = new TextView(context);
        // This setTextSize overload takes its value in sp.
        label.setTextSize(15.0f);
        label.setTextColor(0xFF333333);
        label.setPadding(size, size / 2, 0, size / 2);
        // Added first so it sits to the left of the label; size gives its width and its height in
        // pixels.
        addView(dot, size, size);
        addView(label);
    }

    public final void setText(CharSequence text) {
        label.setText(text);
    }

    public final void setProgress(Status status) {
        // Each call builds a new oval, and the dot's background is replaced with it, so no
        // drawable is shared between rows or between calls. DONE is the only Status, so every call
        // paints the done colour.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(ContextCompat.getColor(getContext(), R.color.garsavex_progress_done));
        dot.setBackground(shape);
        dot.setVisibility(VISIBLE);
    }
}
