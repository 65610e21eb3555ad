// Adapter: functions.SelectionListener, a name of kotlin.jvm.functions.Function1 (onSelected = invoke); o3.l_2 extends it.
package functions;

import kotlin.jvm.functions.Function1;

public interface SelectionListener extends Function1<Object, Object> {
    default Object onSelected(Object value) {
        return invoke(value);
    }
}
