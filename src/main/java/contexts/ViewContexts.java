/* The context a view runs in. */
package contexts;

import android.content.Context;
import android.view.View;

public final class ViewContexts {
    public static Context contextOf(View view) {
        return view.getContext();
    }
}
