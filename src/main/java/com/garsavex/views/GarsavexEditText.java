package com.garsavex.views;

import android.content.Context;
import android.util.AttributeSet;

import com.garsavex.sdk.internal.en0;
import com.garsavex.sdk.internal.gm;
import com.garsavex.sdk.internal.vl0;

import editmode.EditModeCheck;

import styling.StyleBinder;

import textcolor.TextColors;

import unnamed.BaseEditText;
import unnamed.DefaultBranding;
import unnamed.ViewAction;

public final class GarsavexEditText extends BaseEditText {

    public GarsavexEditText(Context context, AttributeSet attr) {
        super(context, attr);
        // In the layout editor a default-branded theme is used instead of the shared one from
        // en0.c.
        gm themeConfig = EditModeCheck.isEditMode(this) ? new gm(new DefaultBranding()) : en0.c.a();
        vl0 resourcesProvider = new vl0(context, themeConfig);
        TextColors.apply(this, resourcesProvider.j().k());
        setHintTextColor(resourcesProvider.j().m());
        // Unit 2 is scaled pixels, so the 16 follows the user's font scale.
        setTextSize(2, 16.0f);
        // Runs after the colors and size above, inside the constructor.
        StyleBinder.bind(resourcesProvider, 0, new ViewAction(11, this));
    }
}
