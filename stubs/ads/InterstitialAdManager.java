// Ads stand-in: another name of the interstitial wrapper (InterstitialAdHelper).
package ads;

import android.content.Context;

public final class InterstitialAdManager extends InterstitialAdHelper {
    public InterstitialAdManager(Context context, String placementKey, AdController adManager) {
        super(context, placementKey, adManager);
    }
}
