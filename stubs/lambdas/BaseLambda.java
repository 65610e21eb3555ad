// Adapter: lambdas.BaseLambda, a name of kotlin.jvm.internal.Lambda; hands on to it.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
