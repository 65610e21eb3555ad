// Ads stand-in: the interstitial wrapper; load() finds no ad, so there is never one to show.
package ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAdHelper {
    public final Context context;
    public final String placementKey;
    public final AdController adManager;
    public boolean loaded;

    public InterstitialAdHelper(Context context, String placementKey, AdController adManager) {
        this.context = context;
        this.placementKey = placementKey;
        this.adManager = adManager;
    }

    public void load() {
        loaded = false;
        Log.d("Ads", "interstitial " + placementKey + ": no fill (stand-in)");
    }

    public void loadAd() {
        load();
    }
}
