// Adapter: helpers.SequencesBase, the base of Kotlin's SequencesKt file-facade chain (no members of its own).
package helpers;

public abstract class SequencesBase {
}
