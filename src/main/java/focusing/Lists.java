/*
 * Whether a collection has no elements.
 */
package focusing;

import java.util.Collection;

public final class Lists {
    public static boolean isEmpty(Collection<?> collection) {
        return collection.isEmpty();
    }
}
