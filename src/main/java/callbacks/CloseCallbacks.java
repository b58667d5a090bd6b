/* Tells the web panel listener that the close button was tapped. */
package callbacks;

import com.garsavex.sdk.views.intro.ui.InternalWebView;

public final class CloseCallbacks {
    public static void notifyClose(InternalWebView.Listener listener) {
        listener.onClose();
    }
}
