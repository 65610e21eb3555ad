/*
 * A single shared sequence with no elements; each iterator() call returns the same shared
 * NoElementsIterator instance.
 */
package app.sequence;

import helpers.NoElementsIterator;

import java.util.Iterator;

public final class EmptySequence implements ItemSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }
}
