// Adapter: generators.GeneratedSequence, a Kotlin sequence handed in as an ItemSequence; hands on to it.
package generators;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class GeneratedSequence implements app.sequence.ItemSequence {
    public final Sequence<?> sequence;

    public GeneratedSequence(Sequence<?> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
