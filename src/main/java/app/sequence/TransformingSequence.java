/*
 * A lazy sequence whose iteration style depends on kind: 0 yields source items while the
 * transformer returns true, 1 yields the transformer's result for each source item, and any other
 * kind, including the 2 set by the ValueProducer constructor, hands iteration to
 * GradientTypeMappings.
 */
package app.sequence;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.ValueProducer;

import callbacks.SelectionListener;

import java.util.Iterator;

public final class TransformingSequence implements ItemSequence {
    public final int kind;
    /**
     * Typed as Object because kind 2 stores a ValueProducer here. The kind 0 and 1 iterators cast it to
     * ItemSequence.
     */
    public final Object source;
    public final SelectionListener transformer;

    /**
     * The kind value is stored unchecked, and both switch branches assign the same fields, so kind
     * only matters later in iterator().
     */
    public TransformingSequence(ItemSequence itemSequence, SelectionListener selectionListener, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = itemSequence;
                this.transformer = selectionListener;
                return;
            default:
                this.source = itemSequence;
                this.transformer = selectionListener;
                return;
        }
    }

    public TransformingSequence(ValueProducer initial, n0_2 step) {
        this.kind = 2;
        this.source = initial;
        this.transformer = step;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // SequenceIterator's TransformingSequence constructor labels this case as its own
                // kind 1.
                return new SequenceIterator(this);
            case 1:
                return new TransformingIterator(this);
            default:
                return new GradientTypeMappings(this);
        }
    }
}
