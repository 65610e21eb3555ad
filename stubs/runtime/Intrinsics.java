// Adapter: runtime.Intrinsics, a name of kotlin.jvm.internal.Intrinsics; the same helpers as ca.Intrinsics (name/expression first, value second).
package runtime;

public final class Intrinsics extends ca.Intrinsics {
    private Intrinsics() {
    }
}
