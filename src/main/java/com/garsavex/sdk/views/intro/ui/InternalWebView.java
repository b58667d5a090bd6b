package com.garsavex.sdk.views.intro.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import alpha.AlphaAnimations;

import backgrounds.BackgroundColors;

import callbacks.CloseCallbacks;

import com.garsavex.sdk.internal.AnimatorListenerStub;
import com.garsavex.sdk.internal.InternalWebViewBinding;
import com.garsavex.sdk.internal.ResourceValues;
import com.garsavex.sdk.internal.ResourcesProvider;
import com.garsavex.sdk.internal.Strings;
import com.garsavex.sdk.internal.ViewHelpers;

import descriptions.ContentDescriptions;

import unnamed.ClickLambda;
import unnamed.ConstructorMarker;

/**
 * Vertical panel that hosts a WebView created on demand, plus a close button that reports to the
 * listener.
 */
public final class InternalWebView extends LinearLayout {
    
    private final InternalWebViewBinding binding;
    private Listener listener;
    private WebView webView;
    public interface Listener {

        void onClose();
    }
    public final InternalWebViewBinding getBinding() { return binding; }
    public final Listener getListener() { return listener; }
    public final void setListener(Listener value) { listener = value; }

    public InternalWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflation attaches the binding's views to this layout. The WebView is added after them
        // later.
        InternalWebViewBinding inflated = InternalWebViewBinding.inflate(ViewHelpers.inflater(this), this);
        binding = inflated;
        setOrientation(VERTICAL);
        int padding = ResourceValues.dimensionPixelSize(context, 2131166247);
        // The same padding is used on all four sides.
        setPadding(padding, padding, padding, padding);
        BackgroundColors.apply(this, ResourceValues.color(context, 2131100726));
    }

    public final void loadUrl(String str) {
        // The WebView is created on the first load only and reused for later URLs. -1 for width
        // and height is MATCH_PARENT.
        if (webView == null) {
            WebView webView2 = new WebView(contexts.ViewContexts.contextOf(this));
            webView2.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps page navigation inside this WebView.
            webView2.setWebViewClient(new WebViewClient());
            webView = webView2;
            addView(webView2, -1, -1);
        }
        WebView webView3 = webView;
        if (webView3 != null) {
            webviews.UrlLoader.load(webView3, str);
        }
    }

    public final void show(ResourcesProvider resourcesProvider) {
        // With reduced motion, the view turns VISIBLE (0) at once, with no slide or fade.
        if (motion.MotionSettings.isReduced(resourcesProvider)) {
            setVisibility(0);
            return;
        }
        // Slides back to translation 0 and fades to full alpha. It becomes visible as the
        // animation starts, so the fade-in can be seen.
        AlphaAnimations.alpha(animate().translationY((float) 0), 1.0f).setListener(new AnimatorListenerStub() {

            @Override
            public void onAnimationStart(Animator animator) {
                setVisibility(0);
            }
        });
    }

    // Entry point for the close button's click listener.
    public static void handleCloseClick(InternalWebView view, View clicked) {
        onCloseClicked(view, clicked);
    }

    private static final void onCloseClicked(InternalWebView view, View clicked) {
        // When no listener is set, the close tap is ignored.
        Listener listener = view.listener;
        if (listener != null) {
            CloseCallbacks.notifyClose(listener);
        }
    }

    public final void bindClose(Strings strings) {
        View view = binding.closeButton;
        ContentDescriptions.set(view, strings.closeDescription());
        view.setOnClickListener(new ClickLambda(3, this));
    }

    public final void hide(ResourcesProvider resourcesProvider) {
        // With animations disabled, the view turns GONE (8) at once.
        if (resourcesProvider.animationsDisabled()) {
            setVisibility(8);
            return;
        }
        // Slides down by its own height while fading out. GONE is set only at the end, so the exit
        // animation stays visible.
        AlphaAnimations.alpha(animators.ViewAnimators.animate(this).translationY((float) getHeight()), 0.0f).setListener(new AnimatorListenerStub() {

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(8);
            }
        });
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public InternalWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // Example: mask 6 gives null attributes and style 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public InternalWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
