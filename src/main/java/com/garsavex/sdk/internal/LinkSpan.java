/* Clickable span drawn in the link colour; a tap runs its action. */
package com.garsavex.sdk.internal;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import unnamed.Action;

public final class LinkSpan extends ClickableSpan {
    public final Action action;
    public final int color;

    public LinkSpan(Action action, int color) {
        this.action = action;
        this.color = color;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        action.invoke();
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
