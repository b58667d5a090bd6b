/* Text view of the SDK screens. */
package com.garsavex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Adds no behaviour to AppCompatTextView. Its two-argument constructor lets layouts such as the
 * standby layout inflate it from XML.
 */
public final class GarsavexTextView extends AppCompatTextView {
    public GarsavexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
