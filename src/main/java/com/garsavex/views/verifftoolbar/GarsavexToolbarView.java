package com.garsavex.views.verifftoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garsavex.sdk.internal.en0;
import com.garsavex.sdk.internal.gm;
import com.garsavex.sdk.internal.gn0;
import com.garsavex.sdk.internal.jj0;
import com.garsavex.sdk.internal.kj0;
import com.garsavex.sdk.internal.lj0;
import com.garsavex.sdk.internal.nb;
import com.garsavex.sdk.internal.oi0;
import com.garsavex.sdk.internal.qg;
import com.garsavex.sdk.internal.te;
import com.garsavex.sdk.internal.tg;
import com.garsavex.sdk.internal.un0;
import com.garsavex.sdk.internal.vj0;
import com.garsavex.sdk.internal.vl0;

import helpers.ThemeResolver;

import imagetint.ImageTint;

import listeners.ClickListeners;

import preview.PreviewCheck;

import reflect.ClassTokens;

import unnamed.Appearance;
import unnamed.CallbackAdapter;
import unnamed.ClassKeys;
import unnamed.ClickAction;
import unnamed.FeatureView;
import unnamed.ViewFunction;

import viewprops.ViewProps;

import viewsupport.EditorChecks;
import viewsupport.FeatureValues;

public final class GarsavexToolbarView extends FeatureView {
    public static final int NO_FLAGS = 0;
    public final un0 binding;
    public final gm themeConfig;
    public final vl0 resourcesProvider;
    public final tg feature;
    /**
     * Field initializers run after super() and before the constructor body. The preview check
     * therefore sees a constructed view, while binding and theme are not yet set.
     */
    public final oi0 themeProvider = PreviewCheck.isPreview(this) ? new nb() : en0.c.c();

    @Override
    public final void a(te effect) {
        // Every call fails: null gives NullPointerException, any other effect ClassCastException.
        effect.getClass();
        throw new ClassCastException();
    }

    @Override
    public qg<lj0, jj0, kj0> getFeature() {
        return (qg) FeatureValues.unwrap(this.feature);
    }

    public final void showLogo(ClickAction logo) {
        ImageView logoImage = this.binding.c;
        // 0 is VISIBLE. The end logo is shown only when a click action is supplied through this
        // call.
        logoImage.setVisibility(0);
        ViewProps.apply(logoImage, this.themeProvider.c1());
        ClickListeners.set(logoImage, new CallbackAdapter(logo, 1));
        logoImage.setImageDrawable(this.resourcesProvider.d(2131231377));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped in the editor, so no toolbar state is sent there. The flag is true only for the
        // ALTERNATE appearance.
        if (!EditorChecks.isInEditor(this)) {
            vj0.a.a(this, new jj0.a(this.themeConfig.h() == Appearance.ALTERNATE));
        }
    }

    public GarsavexToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        un0 inflated = un0.a(gn0.a(this), this);
        inflated.getClass();
        this.binding = inflated;
        // Preview builds use gm.u.a(). Otherwise the theme is resolved from en0.c.
        gm invoke = isInEditMode() ? gm.u.a() : ThemeResolver.resolve(en0.c);
        this.themeConfig = invoke;
        this.resourcesProvider = new vl0(context, invoke);
        ViewFunction featureFactory = new ViewFunction(5, this);
        this.feature = new tg<>(featureFactory, ClassKeys.of(lj0.class), ClassTokens.of(jj0.class), ClassKeys.of(kj0.class));
        ImageView toolbarLogoCenter = this.binding.b;
        toolbarLogoCenter.getClass();
        // 4 is INVISIBLE, so the centered logo keeps its space in the layout while hidden.
        toolbarLogoCenter.setVisibility(4);
        // In the editor only, a placeholder image with tint 0 fills the centered logo.
        if (isInEditMode()) {
            this.binding.b.setImageResource(2131231416);
            ImageTint.apply(this.binding.b, 0);
        }
    }
}
