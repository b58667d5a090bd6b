/*
 * Builds a dialog from its params: the custom view when set, else the layout.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final AppCompatDialog create() {
        AppCompatDialog dialog = new AppCompatDialog(this.context);
        // DialogParams starts cancelable at true, so a builder left unchanged gives a dialog that
        // the back key can dismiss.
        dialog.setCancelable(this.params.cancelable);
        // customView wins when both are set, and layoutRes is then ignored; layoutRes keeps its
        // default 0 when never assigned.
        if (this.params.customView != null) {
            dialog.setContentView(this.params.customView);
        } else {
            dialog.setContentView(this.params.layoutRes);
        }
        return dialog;
    }
}
