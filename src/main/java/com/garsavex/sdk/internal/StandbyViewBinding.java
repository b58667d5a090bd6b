/* Views of garsavex_standby_view, inflated into the standby view. */
package com.garsavex.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavex.views.GarsavexButton;
import com.garsavex.views.GarsavexTextView;

import io.galvira.R;

/**
 * Keeps the six standby views after one lookup each. Instances come only from inflate, because the
 * constructor is private.
 */
public final class StandbyViewBinding {
    public final GarsavexTextView primaryText, descriptionText, checksTitle;
    public final TextView noticeText;
    public final GarsavexButton helpButton, startButton;

    /**
     * Each findViewById searches the whole subtree under root, so root must already hold the
     * inflated layout. An id that is absent leaves its field null.
     */
    private StandbyViewBinding(View root) {
        primaryText = root.findViewById(R.id.primaryText);
        descriptionText = root.findViewById(R.id.descriptionText);
        checksTitle = root.findViewById(R.id.checksTitle);
        noticeText = root.findViewById(R.id.noticeText);
        helpButton = root.findViewById(R.id.helpButton);
        startButton = root.findViewById(R.id.startButton);
    }

    public static StandbyViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is true, so the layout's views are added to parent, and the ids are then
        // searched for from parent itself.
        inflater.inflate(R.layout.garsavex_standby_view, parent, true);
        return new StandbyViewBinding(parent);
    }
}
