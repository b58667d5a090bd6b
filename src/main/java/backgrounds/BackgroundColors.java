/* Gives a view a plain background colour. */
package backgrounds;

import android.view.View;

public final class BackgroundColors {
    public static void apply(View view, int color) {
        view.setBackgroundColor(color);
    }
}
