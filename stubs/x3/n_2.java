// Adapter: minified name of R8-merged static helpers (ViewBindings.findChildViewById, ContextCompat.getDrawable, MaterialThemeOverlay.wrap, MaterialAttributes.resolveBoolean, LazyKt.lazy, ResultKt.throwOnFailure); hands on to them.
package x3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class n_2 {
    private n_2() {
    }

    public static View D(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Drawable O(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static Context t1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }

    public static boolean W0(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    /** lazy(LazyThreadSafetyMode.NONE, initializer). */
    public static g3.b_2 t0(Function0 initializer) {
        return new g3.b_2(initializer);
    }

    /** Result.throwOnFailure: rethrows the exception a failed step resumed with. */
    public static void k1(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
