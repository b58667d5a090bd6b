/*
 * Builds a PopupDialog from its params: the custom view when set, else the layout.
 */
package unnamed;

import android.content.Context;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final PopupDialog create() {
        PopupDialog dialog = new PopupDialog(this.context);
        dialog.setCancelable(this.params.cancelable);
        if (this.params.customView != null) {
            dialog.setContentView(this.params.customView);
        } else {
            dialog.setContentView(this.params.layoutRes);
        }
        return dialog;
    }
}
