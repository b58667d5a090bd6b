/*
 * Closed range of ints from first to last; empty when last < first.
 */
package unnamed;

import java.util.Iterator;

public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override // java.lang.Iterable
    public final Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last);
    }
}
