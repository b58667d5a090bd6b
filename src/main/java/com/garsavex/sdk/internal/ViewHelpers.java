/* Small view helpers: the inflater of a view, and the heading text style. */
package com.garsavex.sdk.internal;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ViewHelpers {
    public static LayoutInflater inflater(View view) {
        return LayoutInflater.from(view.getContext());
    }

    // Heading style: 22sp, bold unless light is passed; bit 1 of defaultsMask gives light its default, false.
    public static void applyTextStyle(TextView view, boolean light, int defaultsMask, Object unused) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
        view.setTypeface(Typeface.create(view.getTypeface(), (defaultsMask & 1) == 0 && light ? Typeface.NORMAL : Typeface.BOLD));
    }
}
