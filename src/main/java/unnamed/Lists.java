/* Builds mutable lists. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... items) {
        // Arrays.asList has a fixed size, so it is copied into an ArrayList that can grow.
        return new ArrayList<>(Arrays.asList(items));
    }
}
