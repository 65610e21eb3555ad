// Adapter: functions.Action, a name of kotlin.jvm.functions.Function0 (run = invoke).
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    default void run() {
        invoke();
    }
}
