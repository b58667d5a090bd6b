/*
 * Reads the accessibility delegate that a view holds (ViewCompat keeps this read, and the compat's
 * bridge, to itself). A delegate that ViewCompat installed, the bridge of an
 * AccessibilityDelegateCompat, comes back as a DelegateAdapter that carries that compat, so
 * callers can reuse it; any other comes back as is.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ViewAccessibility {
    public static View.AccessibilityDelegate getDelegate(View view) {
        View.AccessibilityDelegate delegate = platformDelegate(view);
        AccessibilityDelegateCompat compat = ViewCompat.getAccessibilityDelegate(view);
        try {
            Method bridge = AccessibilityDelegateCompat.class.getDeclaredMethod("getBridge");
            bridge.setAccessible(true);
            return compat != null && bridge.invoke(compat) == delegate ? new DelegateAdapter(compat) : delegate;
        } catch (ReflectiveOperationException e) {
            return delegate;
        }
    }

    private static View.AccessibilityDelegate platformDelegate(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return view.getAccessibilityDelegate();
        }
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return (View.AccessibilityDelegate) field.get(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
