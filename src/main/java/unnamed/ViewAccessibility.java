/* Reads the accessibility delegate that a view holds (ViewCompat keeps this read to itself). */
package unnamed;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public final class ViewAccessibility {
    public static View.AccessibilityDelegate getDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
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
