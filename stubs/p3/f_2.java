// Adapter: minified name of kotlin.jvm.internal.Lambda (base of compiled Kotlin lambdas); hands on to it.
package p3;

import kotlin.jvm.internal.Lambda;

public abstract class f_2 extends Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
