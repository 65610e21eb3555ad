// Adapter: app.sequence.ItemSequence, a name of kotlin.sequences.Sequence.
package app.sequence;

public interface ItemSequence extends kotlin.sequences.Sequence<Object> {
}
