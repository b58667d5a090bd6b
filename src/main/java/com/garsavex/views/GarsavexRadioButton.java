package com.garsavex.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.garsavex.sdk.internal.en0;
import com.garsavex.sdk.internal.vl0;
import com.garsavex.sdk.internal.xl0;

import unnamed.BaseRadioButton;

public final class GarsavexRadioButton extends BaseRadioButton {

    public GarsavexRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        xl0.a(this, new vl0(context, en0.c.a()), attrs);
        // The unchecked tint depends on whether that lookup returns 1. The checked tint always
        // comes from r().
        int tint = xl0.a(this, attrs) == 1 ? en0.c.a().k() : en0.c.a().l();
        // Android uses the first matching state set. The negated id matches only when the state is
        // absent, so checked and unchecked each get their own color.
        setButtonTintList(new ColorStateList(new int[][]{new int[]{16842912}, new int[]{-16842912}}, new int[]{en0.c.a().r(), tint}));
        // Removes the default background so only the tinted button shows.
        setBackground(null);
    }
}
