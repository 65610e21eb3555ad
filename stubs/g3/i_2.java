// Adapter: minified name of kotlin.Unit (a = the instance that lambdas return).
package g3;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
