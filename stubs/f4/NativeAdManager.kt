// Ads stand-in: the native-ad helper under its minified name, called with named arguments; hands on to ads.AdManager.
package f4

import android.content.Context
import android.view.View
import ads.AdController
import ads.AdManager

object NativeAdManager {
    fun show(
        adManager: AdController,
        context: Context,
        fromScreen: String,
        loadingAdContainerView: View?,
        nativeAdContainerFr: View?,
        adContainerView: View,
        nativeAdSmall: Int,
        nativeAdMedium: String
    ) = AdManager.showNativeAd(
        adManager, context, fromScreen, adContainerView, loadingAdContainerView, nativeAdContainerFr,
        nativeAdSmall, nativeAdMedium
    )
}
