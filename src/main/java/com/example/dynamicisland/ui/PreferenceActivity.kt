/*
 * Shows the preferences screen. It loads the stored PreferenceModel into a LiveData that a
 * PreferenceObserver bound to this activity watches. Each tappable row and the toolbar's
 * navigation button gets its own PreferenceClickListener, told apart by an index from 0 to 9. When
 * ads are enabled, a native ad is placed at the top and an interstitial is loaded.
 */
package com.example.dynamicisland.ui

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import c4.BaseActivity
import c4.PreferenceClickListener
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.PreferenceModel
import com.google.firebase.analytics.FirebaseAnalytics
import f0.AdConfig
import f4.InterstitialAd
import f4.NativeAdManager
import w0.PreferenceObserver
import w3.ActivityPreferenceBinding
import app.prefs.DataStore

class PreferenceActivity : BaseActivity() {

    val binding by lazy { ActivityPreferenceBinding.inflate(layoutInflater) }
    lateinit var prefDataStore: DataStore
    /**
     * Holds the current preferences; the value may be null.
     */
    val preferenceLiveData = MutableLiveData<PreferenceModel?>()
    var interstitialAd: InterstitialAd? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        prefDataStore = DataStore(this)

        binding.preferenceToolbar.toolbar.title = getString(R.string.preference_title)

        if (!AdConfig.areAdsDisabled){
            Log.d("TAG", "loadNativeAd: ")
            (applicationContext as MyApp).adManager?.let {
                // Native ad with its position value set to "top", unlike the "bottom" used on
                // other screens.
                NativeAdManager.show(
                    adManager = it,
                    context = this,
                    fromScreen = "native_preference",
                    loadingAdContainerView = binding.frLoadingNativeAd,
                    nativeAdContainerFr = null,
                    adContainerView = binding.frNativeAdSmall,
                    nativeAdSmall = R.layout.native_ad_23,
                    nativeAdMedium = "top"
                )
            }
            // Interstitial under the "inter_preference" key; loading starts immediately.
            interstitialAd = InterstitialAd(
                activity = this,
                adUnitKey = "inter_preference",
                adManager = (applicationContext as MyApp).adManager
            ).apply { load() }
        }
        // The value is set before any observer exists; LiveData keeps it and hands it to the
        // observer once the activity is started.
        loadPreference(prefDataStore.getPreferences())

        preferenceLiveData.observe(this, PreferenceObserver(5, this))

        binding.apply {
            // Every listener gets this activity plus a distinct index, and index 1 goes to the
            // toolbar navigation below.
            layoutItem.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 0))

            preferenceToolbar.toolbar.setNavigationOnClickListener(
                PreferenceClickListener(this@PreferenceActivity, 1)
            )
            layoutExcludeLockScreen.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 2))

            layoutPill.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 3))

            layoutAnim.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 4))
            layoutHidePill.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 5))
            layoutAllowSnooze.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 6))
            layoutTroubleshooting.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 7))
            btnLockScreenPref.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 8))
            layoutAudioPrev.setOnClickListener(PreferenceClickListener(this@PreferenceActivity, 9))
        }

    }

    /**
     * Sets the value directly, which LiveData allows only on the main thread; onCreate calls it
     * there.
     */
    private fun loadPreference(preferenceModel: PreferenceModel?) {
        preferenceLiveData.value = preferenceModel
    }
}
