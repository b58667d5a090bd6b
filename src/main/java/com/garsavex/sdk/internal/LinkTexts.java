/* Makes a whole text a link. */
package com.garsavex.sdk.internal;

import android.text.SpannableString;
import android.text.Spanned;

import unnamed.Action;

public final class LinkTexts {
    public static CharSequence linkify(CharSequence text, int color, Action action) {
        SpannableString spannable = new SpannableString(text);
        // The span runs from 0 to the text's length, so all of it is clickable, and inclusive ends
        // make text inserted at either end join the link.
        spannable.setSpan(new LinkSpan(action, color), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }
}
