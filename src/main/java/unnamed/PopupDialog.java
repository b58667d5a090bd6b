/*
 * The app's dialog: an AppCompatDialog.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public final class PopupDialog extends AppCompatDialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
