// Adapter: refs.FlagHolder, a name of kotlin.jvm.internal.Ref.BooleanRef; the same holder as p3.j_2, whose field b holds the value.
package refs;

public final class FlagHolder extends p3.j_2 {
}
