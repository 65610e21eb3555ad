// Ads stand-in: another name of the native-ad helper; hands on to AdManager.showNativeAd.
package ads;

import android.content.Context;
import android.view.View;

public final class AdsManager {
    private AdsManager() {
    }

    public static void showNativeAd(AdController adManager, Context context, String placementKey, View adFrame,
                                    View loadingFrame, View adContainer, int layoutRes, String position) {
        AdManager.showNativeAd(adManager, context, placementKey, adFrame, loadingFrame, adContainer, layoutRes, position);
    }
}
