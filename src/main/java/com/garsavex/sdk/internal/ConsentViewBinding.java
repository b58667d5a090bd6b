/* Views of garsavex_consent_view, inflated into the consent view. */
package com.garsavex.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavex.views.GarsavexButton;

import io.galvira.R;

/**
 * Looks up each view of the consent layout once after inflation, so callers read fields instead of
 * searching again.
 */
public final class ConsentViewBinding {
    public final View container;
    public final TextView title, description, firstPoint, secondPoint, thirdPoint, fourthPoint, linkLabel;
    public final GarsavexButton continueButton, declineButton;

    private ConsentViewBinding(View root) {
        container = root.findViewById(R.id.container);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        firstPoint = root.findViewById(R.id.firstPoint);
        secondPoint = root.findViewById(R.id.secondPoint);
        thirdPoint = root.findViewById(R.id.thirdPoint);
        fourthPoint = root.findViewById(R.id.fourthPoint);
        linkLabel = root.findViewById(R.id.linkLabel);
        continueButton = root.findViewById(R.id.continueButton);
        // findViewById gives null for an id that is not found, so a layout without one of these
        // ids leaves that field null.
        declineButton = root.findViewById(R.id.declineButton);
    }

    public static ConsentViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is attached to parent and the lookups run on parent, so each field gets the
        // first view with that id anywhere under parent, not only in this layout.
        inflater.inflate(R.layout.garsavex_consent_view, parent, true);
        return new ConsentViewBinding(parent);
    }
}
