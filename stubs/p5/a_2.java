// Adapter: p5.a_2, a minified name of androidx.appcompat.content.res.AppCompatResources; hands on to it.
package p5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    private a_2() {
    }

    public static Drawable s(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
