/*
 * Wraps a lazily created WebView in a padded vertical LinearLayout that also holds an inflated
 * close button. loadUrl creates the WebView on first use and loads each URL into it. show and hide
 * slide and fade the whole view, or switch its visibility at once when the resource settings ask
 * for no motion. The close button forwards to the listener through CloseCallbacks.notifyClose and
 * does nothing when no listener is set.
 */
package com.garsavex.sdk.views.intro.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import callbacks.CloseCallbacks;

import com.garsavex.sdk.internal.InternalWebViewBinding;
import com.garsavex.sdk.internal.ResourcesProvider;
import com.garsavex.sdk.internal.Strings;
import com.garsavex.sdk.internal.ViewHelpers;

import motion.MotionSettings;

import unnamed.ClickLambda;
import unnamed.ConstructorMarker;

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

    public InternalWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The binding is inflated here, before loadUrl adds anything, so the WebView is appended
        // after the inflated content in the vertical layout.
        binding = InternalWebViewBinding.inflate(ViewHelpers.inflater(this), this);
        setOrientation(VERTICAL);
        int padding = context.getResources().getDimensionPixelSize(2131166247);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(ContextCompat.getColor(context, 2131100726));
    }

    public final void loadUrl(String url) {
        // The WebView is created on the first load only and reused for later URLs.
        if (webView == null) {
            webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient makes links load inside this WebView instead of being handed
            // to another app.
            webView.setWebViewClient(new WebViewClient());
            addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public final void show(ResourcesProvider resourcesProvider) {
        // With reduced motion, the view turns VISIBLE at once, with no slide or fade.
        if (MotionSettings.isReduced(resourcesProvider)) {
            setVisibility(VISIBLE);
            return;
        }
        // Animates back to translationY 0 and full alpha. VISIBLE is set when the animation
        // starts, so the movement can be seen.
        animate().translationY(0f).alpha(1.0f).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animator) {
                setVisibility(VISIBLE);
            }
        });
    }

    // Entry point for the close button's click listener.
    public static void handleCloseClick(InternalWebView view, View clicked) {
        onCloseClicked(view, clicked);
    }

    private static final void onCloseClicked(InternalWebView view, View clicked) {
        // The listener is read when the click happens, so a listener set after bindClose is still
        // used.
        Listener listener = view.listener;
        if (listener != null) {
            CloseCallbacks.notifyClose(listener);
        }
    }

    public final void bindClose(Strings strings) {
        View view = binding.closeButton;
        // The content description comes from Strings, so screen readers can announce the close
        // button.
        view.setContentDescription(strings.closeDescription());
        view.setOnClickListener(new ClickLambda(3, this));
    }

    public final void hide(ResourcesProvider resourcesProvider) {
        // With animations disabled, the view turns GONE at once.
        if (resourcesProvider.animationsDisabled()) {
            setVisibility(GONE);
            return;
        }
        // Slides down by the view's current height while fading out. GONE is applied only when the
        // animation ends, so the view stays drawn during the slide.
        animate().translationY(getHeight()).alpha(0.0f).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
            }
        });
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public InternalWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, ConstructorMarker marker) {
        // Example: mask 6 replaces both attributeSet and defStyleAttr with their defaults, null
        // and 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public InternalWebView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so defStyleAttr becomes 0 and attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }
}
