// Adapter: minified name of androidx.activity.ComponentDialog (a = the back-press fallback, Dialog.onBackPressed: cancel).
package androidx.activity;

import android.content.Context;

public class k_2 extends ComponentDialog {
    public k_2(Context context) {
        super(context);
    }

    public static void a(k_2 dialog) {
        dialog.cancel();
    }
}
