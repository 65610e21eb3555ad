// Adapter: helpers.NoElementsIterator, kotlin.collections.EmptyIterator (internal there): an iterator with no elements.
package helpers;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class NoElementsIterator implements ListIterator<Object>, markers.ReadOnlyMarker {
    public static final NoElementsIterator INSTANCE = new NoElementsIterator();

    private NoElementsIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
