/* Button of the SDK screens; a tap runs an action, optionally spinning a progress icon until stopProgress. */
package com.garsavex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.material.button.MaterialButton;

import unnamed.Action;

public final class GarsavexButton extends MaterialButton {
    private CircularProgressDrawable progress;

    public GarsavexButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // With showProgress, a tap also disables the button and starts the progress icon.
    public final void setClickAction(final boolean showProgress, final Action action) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showProgress) {
                    startProgress();
                }
                action.invoke();
            }
        });
    }

    public final void setOnClickAction(Action action) {
        setClickAction(false, action);
    }

    private void startProgress() {
        progress = new CircularProgressDrawable(getContext());
        progress.setColorSchemeColors(getCurrentTextColor());
        setIconSize(getLineHeight());
        setIcon(progress);
        progress.start();
        setEnabled(false);
    }

    public final void stopProgress() {
        if (progress != null) {
            progress.stop();
            progress = null;
            setIcon(null);
        }
        setEnabled(true);
    }
}
