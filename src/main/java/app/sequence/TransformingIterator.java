/*
 * Mapping iterator used by TransformingSequence kind 1: each next() pulls one item from the source
 * sequence's iterator and returns the transformer's result for it, so hasNext simply defers to the
 * source.
 */
package app.sequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class TransformingIterator implements Iterator, ReadOnlyMarker {
    public final TransformingSequence sequence;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        this.iterator = ((ItemSequence) transformingSequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.transformer.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        // Removal is never supported, whatever the source iterator allows.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
