/*
 * Finds a view of an activity by its id.
 */
package lookup;

import android.app.Activity;
import android.view.View;

public final class ViewLookup {
    public static View find(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
