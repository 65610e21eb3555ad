/*
 * Lazy iterator for two sequence types, chosen by kind: 0 filters a FilteredSequence, keeping
 * items whose predicate result equals sendWhen, and 1 takes items from a TransformingSequence's
 * source while its transformer returns true. hasNext and next share a one-item lookahead held in
 * state and nextItem, which computeNext fills only while state is -1. Once state reaches 0 it
 * stays there, so later calls read nothing more from the source. remove always throws.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class SequenceIterator implements Iterator, ReadOnlyMarker {
    // -1: next item not yet computed, 0: no more items, 1: nextItem is ready
    public int state;
    public Object nextItem;
    public final int kind;
    public final ItemSequence source;
    public final Iterator iterator;

    public SequenceIterator(TransformingSequence transformingSequence) {
        this.kind = 1;
        this.source = transformingSequence;
        this.iterator = ((ItemSequence) transformingSequence.source).iterator();
        this.state = -1;
    }

    public SequenceIterator(FilteredSequence filteredSequence) {
        this.kind = 0;
        this.source = filteredSequence;
        this.iterator = filteredSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Advances the source until an item qualifies, then stores it and sets state to 1, or sets
     * state to 0 once no item can follow. Kind 0 loops past rejected items, while the default
     * branch reads at most one item, so a single false result ends iteration even if more items
     * remain.
     */
    public final void computeNext() {
        switch (this.kind) {
            case 0:
                while (true) {
                    if (this.iterator.hasNext()) {
                        Object next = this.iterator.next();
                        FilteredSequence filteredSequence = (FilteredSequence) this.source;
                        if (((Boolean) filteredSequence.predicate.invoke(next)).booleanValue() == filteredSequence.sendWhen) {
                            this.nextItem = next;
                            this.state = 1;
                            return;
                        }
                    } else {
                        this.state = 0;
                        return;
                    }
                }
            // Example: source [2, 4, 5, 6] with a transformer that tests for even numbers yields 2
            // and 4, then stops at 5; 6 is never read.
            default:
                if (this.iterator.hasNext()) {
                    Object next2 = this.iterator.next();
                    if (((Boolean) ((TransformingSequence) this.source).transformer.invoke(next2)).booleanValue()) {
                        this.state = 1;
                        this.nextItem = next2;
                        return;
                    }
                }
                this.state = 0;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Computing only when nothing is pending means repeated hasNext calls do not
                // consume source items.
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextItem;
                // Clearing nextItem and resetting state to -1 makes the next call fetch a new item
                // instead of returning this one again; nulling the field also drops the reference.
                this.nextItem = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
