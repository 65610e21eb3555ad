// Billing stand-in: no store here; every purchase answers unpaid and nothing sets premium.
package f0;

import android.app.Activity;
import android.util.Log;

public final class Billing {
    private Billing() {
    }

    /** Starts the purchase of the given product; returns whether it was paid (never, here). */
    public static boolean purchase(Activity activity, String productId) {
        Log.d("Billing", "purchase " + productId + ": unpaid (stand-in)");
        return false;
    }
}
