// Adapter: observer.LiveDataObserver, the Observer that Kotlin's SAM conversion makes of a Function1 (kind is the R8 merge index); hands each value to the function.
package observer;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public LiveDataObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
