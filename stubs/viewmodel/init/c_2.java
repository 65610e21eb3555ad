// Adapter: minified name of androidx.lifecycle.viewmodel.CreationExtras (a = its key/value map).
package viewmodel.init;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class c_2 {
    public final Map<b_2, Object> a = new LinkedHashMap<>();
}
