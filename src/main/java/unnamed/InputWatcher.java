/*
 * Watches text inputs; kind 1 enables KycActivity's join button only while both inputs are filled.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.galvira.KycActivity;

public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final KycActivity owner;

    public InputWatcher(int kind, KycActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The button state is recomputed only once an edit has been applied, so this callback and
     * onTextChanged stay empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 1:
                KycActivity activity = this.owner;
                // Both fields are read on every edit, so one watcher added to both inputs rechecks
                // the pair after a change to either. For example, primary "a" with an empty
                // secondary leaves the button disabled.
                activity.primaryButton.setEnabled(!TextUtils.isEmpty(activity.primaryInput.getText())
                        && !TextUtils.isEmpty(activity.secondaryInput.getText()));
                return;
        }
    }
}
