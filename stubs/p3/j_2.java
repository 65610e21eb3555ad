// Adapter: minified name of kotlin.jvm.internal.Ref.BooleanRef (a boolean shared with a lambda; b = element).
package p3;

public class j_2 {
    public boolean b;
}
