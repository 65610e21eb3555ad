/*
 * Adapts a GeneratedSequence to java.lang.Iterable so it can drive for-each loops; every
 * iterator() call asks the wrapped sequence for its iterator again.
 */
package app.sequence;

import generators.GeneratedSequence;

import java.util.Iterator;

import markers.ReadOnlyMarker;

public final class SequenceIterable implements Iterable, ReadOnlyMarker {
    public final ItemSequence sequence;

    public SequenceIterable(GeneratedSequence generatedSequence) {
        this.sequence = generatedSequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
