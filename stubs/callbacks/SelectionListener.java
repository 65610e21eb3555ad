// Adapter: callbacks.SelectionListener, a name of kotlin.jvm.functions.Function1 (invoke); see o3.l_2.
package callbacks;

public interface SelectionListener extends o3.l_2 {
}
