/* Sets the text that accessibility services read for a view. */
package descriptions;

import android.view.View;

public final class ContentDescriptions {
    public static void set(View view, CharSequence description) {
        view.setContentDescription(description);
    }
}
