/*
 * Wraps a TransformingSequence and lazily yields only the items for which the predicate returns
 * false, because sendWhen is fixed at false and SequenceIterator keeps items matching it.
 */
package app.sequence;

import androidx.lifecycle.n0_2;

import callbacks.SelectionListener;

import java.util.Iterator;

public final class FilteredSequence implements ItemSequence {
    public final ItemSequence sequence;
    public final boolean sendWhen;
    public final SelectionListener predicate;

    public FilteredSequence(TransformingSequence transformingSequence) {
        this.sequence = transformingSequence;
        this.sendWhen = false;
        this.predicate = n0_2.r;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
