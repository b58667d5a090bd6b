/*
 * Iterator over an int range; c tells whether a value is left.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class p51 implements Iterator<Integer> {
    public final int last;
    public boolean c;
    public int next;

    public p51(int first, int last) {
        this.last = last;
        this.c = first <= last;
        this.next = first;
    }

    public final int nextInt() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            c = false;
        } else {
            next = value + 1;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return c;
    }

    @Override // java.util.Iterator
    public final Integer next() {
        return nextInt();
    }
}
