// Ads stand-in: the native-ad helper; no ad is loaded, so the ad frames stay empty as with no fill.
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdManager {
    private AdManager() {
    }

    public static void showNativeAd(AdController adManager, Context context, String placementKey, View adFrame,
                                    View loadingFrame, View adContainer, int layoutRes, String position) {
        Log.d("Ads", "native ad " + placementKey + ": no fill (stand-in)");
    }

    public static void loadNativeAd(AdController adManager, Context context, String placementKey, View adFrame,
                                    View loadingFrame, View adContainer, int layoutRes, String position) {
        showNativeAd(adManager, context, placementKey, adFrame, loadingFrame, adContainer, layoutRes, position);
    }
}
