// Adapter: u9.ViewBindingLazy, a name of kotlin.Lazy (synchronized); the same adapter as u9.Lazy.
package u9;

import kotlin.jvm.functions.Function0;

public final class ViewBindingLazy extends Lazy {
    public ViewBindingLazy(Function0 initializer) {
        super(initializer);
    }
}
