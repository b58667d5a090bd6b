/*
 * What a DialogBuilder builds: whether the dialog can be cancelled, and its view or layout.
 */
package unnamed;

import android.view.View;

public final class DialogParams {
    public boolean cancelable = true;
    public View customView;
    public int layoutRes;
}
