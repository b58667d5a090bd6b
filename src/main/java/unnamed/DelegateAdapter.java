/* Carries the AccessibilityDelegateCompat whose bridge a view holds (androidx keeps its own adapter package-private). */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class DelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateCompat compat;

    public DelegateAdapter(AccessibilityDelegateCompat compat) {
        this.compat = compat;
    }
}
