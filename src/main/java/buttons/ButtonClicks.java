/*
 * Sets a view's click listener.
 */
package buttons;

import android.view.View;

public final class ButtonClicks {
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
