// Adapter: minified name of androidx.lifecycle.viewmodel.CreationExtras.Key.
package viewmodel.init;

public interface b_2 {
}
