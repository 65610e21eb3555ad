// Adapter: minified name of androidx.lifecycle.viewmodel.CreationExtras.Empty (b = the instance).
package viewmodel.init;

public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
