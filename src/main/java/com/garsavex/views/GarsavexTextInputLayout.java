package com.garsavex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garsavex.sdk.internal.bo0;
import com.garsavex.sdk.internal.ca;
import com.garsavex.sdk.internal.en0;
import com.garsavex.sdk.internal.gm;
import com.garsavex.sdk.internal.gn0;
import com.garsavex.sdk.internal.vl0;

import unnamed.DefaultBranding;
import unnamed.Styleables;
import unnamed.ViewAction;

public final class GarsavexTextInputLayout extends LinearLayout {
    public final bo0 binding;
    public final vl0 resourcesProvider;

    public GarsavexTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        bo0 inflated = bo0.a(gn0.a(this), this);
        inflated.getClass();
        this.binding = inflated;
        // The layout preview gets a default-branded theme instead of the shared one.
        gm invoke = !isInEditMode() ? en0.c.a() : new gm(new DefaultBranding());
        this.resourcesProvider = new vl0(context, invoke);
        setOrientation(1);
        // Starts with the no-error background, the same one setError uses for null or empty
        // errors.
        this.binding.b.setBackground(this.resourcesProvider.d());
        this.binding.c_4.setTextColor(invoke.f());
        ca.a(context, attrs, Styleables.textInputLayout, new ViewAction(12, this));
    }

    public final EditText getEditText() {
        EditText editText = this.binding.b;
        editText.getClass();
        return editText;
    }

    public final CharSequence getError() {
        return this.binding.c_4.getText();
    }

    public final CharSequence getLabel() {
        CharSequence text = this.binding.d.getText();
        text.getClass();
        return text;
    }

    public final vl0 getResourcesProvider() {
        return this.resourcesProvider;
    }

    /**
     * A null error and an empty error are treated alike: normal background and hidden error text.
     * Any other text switches to the error background and shows it.
     */
    public final void setError(CharSequence error) {
        vl0 resourcesProvider2 = this.resourcesProvider;
        bo0 binding2 = this.binding;
        if (error == null || error.length() == 0) {
            binding2.b.setBackground(resourcesProvider2.d());
        } else {
            binding2.b.setBackground(resourcesProvider2.e());
        }
        View hintError = binding2.c_4;
        hintError.getClass();
        // 0 is VISIBLE and 8 is GONE, so a hidden error takes no space.
        hintError.setVisibility((error == null || error.length() == 0) ^ true ? 0 : 8);
        binding2.c_4.setText(error);
    }

    public final void setLabel(CharSequence value) {
        // A null label throws NullPointerException. An empty label hides the label view entirely.
        value.getClass();
        bo0 binding2 = this.binding;
        binding2.d.setText(value);
        View hintLabel = binding2.d;
        hintLabel.getClass();
        hintLabel.setVisibility(value.length() != 0 ? 0 : 8);
    }
}
