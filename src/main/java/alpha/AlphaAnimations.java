/* Animates a view's alpha to the given value. */
package alpha;

import android.view.ViewPropertyAnimator;

public final class AlphaAnimations {
    public static ViewPropertyAnimator alpha(ViewPropertyAnimator animator, float value) {
        return animator.alpha(value);
    }
}
