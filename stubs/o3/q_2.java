// Adapter: minified name of kotlin.jvm.functions.Function3. Its one implementor (app.ui.PreferenceUpdater) is called through its typed a(Integer, Object, Boolean), so the type only marks it.
package o3;

public interface q_2 {
}
