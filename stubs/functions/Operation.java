// Adapter: functions.Operation, a name of kotlin.jvm.functions.Function2 (perform = invoke); o3.p_2 implements it.
package functions;

public interface Operation {
    Object perform(Object first, Object second);
}
