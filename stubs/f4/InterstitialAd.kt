// Ads stand-in: the interstitial wrapper under its minified name, called with named arguments; see ads.InterstitialAdHelper.
package f4

import android.app.Activity
import ads.AdController
import ads.InterstitialAdHelper

class InterstitialAd(activity: Activity, adUnitKey: String, adManager: AdController?) :
    InterstitialAdHelper(activity, adUnitKey, adManager)
