// Ads stand-in: another name of the interstitial wrapper (InterstitialAdHelper).
package ads;

import android.content.Context;

public final class InterstitialAdLoader extends InterstitialAdHelper {
    public InterstitialAdLoader(Context context, String placementKey, AdController adManager) {
        super(context, placementKey, adManager);
    }
}
