// Adapter: app.sequence.GradientTypeMappings, the iterator of kotlin's generateSequence(seed, next) (GeneratorSequence): the seed, then next(previous) until it gives null.
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class GradientTypeMappings implements Iterator, markers.ReadOnlyMarker {
    private final TransformingSequence sequence;
    private Object nextItem;
    /** -2: nothing read yet, -1: next not computed, 0: done, 1: nextItem ready. */
    private int state = -2;

    public GradientTypeMappings(TransformingSequence sequence) {
        this.sequence = sequence;
    }

    private void computeNext() {
        nextItem = state == -2 ? ((Function0) sequence.source).invoke() : sequence.transformer.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
