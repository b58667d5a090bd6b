/*
 * Gives positional access to one of two sources, chosen by the constructor. The array form yields
 * each Iterable's iterator, and the list form yields list elements by index.
 */
package unnamed;

import java.io.Serializable;

public final class IndexedIterator extends PositionedIterator {
    public final int kind;
    public final Serializable source;

    public IndexedIterator(int i, Iterable[] iterableArr) {
        super(i, 0);
        this.kind = 0;
        this.source = iterableArr;
    }

    public IndexedIterator(ElementList elements, int i) {
        super(elements.size(), i);
        this.kind = 1;
        this.source = elements;
    }

    @Override // unnamed.PositionedIterator
    public final Object elementAt(int i) {
        // Kind 0 is set only by the Iterable-array constructor; every other kind reads the
        // ElementList.
        switch (this.kind) {
            case 0:
                return ((Iterable[]) this.source)[i].iterator();
            default:
                return ((ElementList) this.source).get(i);
        }
    }
}
