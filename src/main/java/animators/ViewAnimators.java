/* The property animator of a view. */
package animators;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimators {
    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
