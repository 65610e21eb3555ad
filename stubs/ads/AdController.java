// Ads stand-in: the ad controller MyApp holds; no ad network here, so nothing is ever loaded.
package ads;

import android.content.Context;

public final class AdController {
    public final Context context;

    public AdController(Context context) {
        this.context = context;
    }
}
