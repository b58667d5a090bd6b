/* Tells the consent listener that the user declined. */
package dismissal;

import com.garsavex.sdk.views.intro.ui.ConsentView;

public final class ConsentDismissal {
    public static void dismiss(ConsentView.Listener listener) {
        listener.onDismiss();
    }
}
