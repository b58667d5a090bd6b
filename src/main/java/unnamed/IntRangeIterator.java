/*
 * Iterator over an int range; hasNext tells whether a value is left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        // An empty range such as 5..3 starts with hasNext false, so the first nextInt throws at
        // once.
        this.hasNext = first <= last;
        this.next = first;
    }

    public final int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping at value == last instead of stepping past it keeps last = Integer.MAX_VALUE
        // from overflowing; 3..5 yields 3, 4, 5 and then hasNext is false.
        if (value == last) {
            hasNext = false;
        } else {
            next = value + 1;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return hasNext;
    }

    @Override // java.util.Iterator
    public final Integer next() {
        return nextInt();
    }
}
