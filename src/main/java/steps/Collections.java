/*
 * The first element of a collection.
 */
package steps;

import java.util.Collection;
import java.util.NoSuchElementException;

public final class Collections {
    public static <T> T first(Collection<T> collection) {
        if (collection.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        // For a List this is index 0; for a hash-based set it is whatever its iteration order puts
        // first, so no order is implied.
        return collection.iterator().next();
    }
}
