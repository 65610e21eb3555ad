// Adapter: results.VoidResult, a name of kotlin.Unit (INSTANCE = the instance that lambdas return).
package results;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
