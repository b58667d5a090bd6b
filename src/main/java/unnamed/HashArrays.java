/*
 * Finds a key's slot in a HashedArrayMap whose hash array is sorted. It binary-searches for the
 * hash, then scans the neighbouring entries that share that hash to find the exact key.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class HashArrays {
    public static final int findIndex(HashedArrayMap map, Object obj, int i) {
        int i2 = map.size;
        // An empty map returns -1, which is ~0, meaning insert at the start.
        if (i2 == 0) {
            return -1;
        }
        int index;
        try {
            // An index past the current arrays means the map changed during the search, so it is
            // reported as a concurrent modification.
            index = ArraySearch.binarySearch(i2, i, map.hashes);
        } catch (IndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
        // A negative result means the hash is absent, and it is returned as the encoded insertion
        // point.
        if (index < 0 || ObjectComparison.equal(obj, map.keys[index])) {
            return index;
        }
        int i3 = index + 1;
        while (i3 < i2 && map.hashes[i3] == i) {
            if (ObjectComparison.equal(obj, map.keys[i3])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = index - 1; i4 >= 0 && map.hashes[i4] == i; i4--) {
            if (ObjectComparison.equal(obj, map.keys[i4])) {
                return i4;
            }
        }
        // When the hash exists but no key matches, ~i3 points just past the run of equal hashes; a
        // run at 2..4 gives ~5, which is -6.
        return ~i3;
    }
}
