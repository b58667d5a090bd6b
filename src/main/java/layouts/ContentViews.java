/*
 * Sets an activity's content from a layout.
 */
package layouts;

import android.app.Activity;

public final class ContentViews {
    public static void setContent(Activity activity, int layoutRes) {
        activity.setContentView(layoutRes);
    }
}
