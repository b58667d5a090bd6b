/* Views of garsavex_internal_web_view, inflated into the web panel. */
package com.garsavex.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.galvira.R;

/**
 * Keeps the close button of the web panel layout after inflating it.
 */
public final class InternalWebViewBinding {
    public final View closeButton;

    private InternalWebViewBinding(View root) {
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static InternalWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is attached to parent and the lookup runs on parent, so the first view with
        // this id anywhere under parent is taken.
        inflater.inflate(R.layout.garsavex_internal_web_view, parent, true);
        return new InternalWebViewBinding(parent);
    }
}
