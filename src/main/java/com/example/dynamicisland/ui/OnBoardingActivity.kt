/*
 * Runs the onboarding screen: a row of three dots marking the current page, a large native ad and
 * an interstitial when ads are enabled, and next and skip buttons. Both buttons call
 * openNextScreen. It picks the language screen or the home screen from a stored flag and then
 * finishes this activity. updateIndicators rebuilds the dot row from scratch on each call, so it
 * can be called again with another page number without leaving old dots behind. Back presses go to
 * OnBoardingBackCallback.
 */
package com.example.dynamicisland.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import c4.BaseActivity
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import d.OnBoardingBackCallback
import f0.AdConfig
import f4.InterstitialAd
import f4.NativeAdManager
import w3.ActivityOnBoardingBinding
import app.prefs.DataStore

class OnBoardingActivity : BaseActivity() {
    val binding by lazy { ActivityOnBoardingBinding.inflate(layoutInflater) }
    /**
     * Page number in the range 1 to 3 that updateIndicators understands; it starts on the first
     * page.
     */
    var currentPage = 1
    lateinit var prefDataStore: DataStore
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tints the status bar with a fixed colour while this screen is shown.
        window?.statusBarColor = Color.parseColor("#83A6FE")

        // updateIndicators only uses binding and resources, so it can run before prefDataStore is
        // set.
        updateIndicators(currentPage)

        prefDataStore = DataStore(this)

        if (!AdConfig.areAdsDisabled) {

            // Interstitial under the "inter_onboarding" key, with loading started immediately.
            interstitialAd = InterstitialAd(
                activity = this,
                adUnitKey = "inter_onboarding",
                adManager = (applicationContext as MyApp).adManager
            ).apply { load() }

            Log.d("TAG", "loadNativeAd: ")

            (applicationContext as MyApp).adManager?.let {
                // No loading placeholder is passed, so only the large container receives the ad.
                NativeAdManager.show(
                    adManager = it,
                    context = this,
                    fromScreen = "native_onboard",
                    loadingAdContainerView = null,
                    nativeAdContainerFr = null,
                    adContainerView = binding.frNativeAdLarge,
                    nativeAdSmall = R.layout.native_ad_20,
                    nativeAdMedium = "bottom"
                )
            }


        }


        // Next and skip both lead to the same openNextScreen call.
        binding.next.setOnClickListener {
            openNextScreen()
        }

        binding.skip.setOnClickListener {
            openNextScreen()
        }

        // Back presses go to this callback instead of the default finish.
        onBackPressedDispatcher.addCallback(OnBoardingBackCallback(this))
    }

    /**
     * Removes all existing dots and adds three new ones. The selected dot is 8sdp square and the
     * other two are 6sdp, each with 3sdp margins on both sides. A page value other than 1, 2 or 3
     * matches no branch and leaves the row empty.
     */
    fun updateIndicators(currentPage: Int) {
        // Clear existing indicators
        binding.textIndicator.removeAllViews()
        // Layout params for the larger, selected dot.
        val selectedParams =
            LinearLayout.LayoutParams(
                resources.getDimension(R.dimen._8sdp).toInt(),
                resources.getDimension(R.dimen._8sdp).toInt()
            )
        selectedParams.gravity = Gravity.CENTER_VERTICAL
        selectedParams.marginStart =
            resources.getDimension(R.dimen._3sdp).toInt()
        selectedParams.marginEnd =
            resources.getDimension(R.dimen._3sdp).toInt()


        // Params for the smaller dots; indicator2 and indicator3 both use this one instance.
        val unselectedParams =
            LinearLayout.LayoutParams(
                resources.getDimension(R.dimen._6sdp).toInt(),
                resources.getDimension(R.dimen._6sdp).toInt()
            )
        unselectedParams.gravity = Gravity.CENTER_VERTICAL
        unselectedParams.marginStart =
            resources.getDimension(R.dimen._3sdp).toInt()
        unselectedParams.marginEnd =
            resources.getDimension(R.dimen._3sdp).toInt()

        // Add indicators based on the current page
        when (currentPage) {
            // In every branch indicator1 is the selected dot; only the addView order changes, so
            // page 1 puts it first.
            1 -> {
                val indicator1 = FrameLayout(this)
                indicator1.layoutParams = selectedParams
                indicator1.setBackgroundResource(R.drawable.ic_selected_indicator)

                val indicator2 = FrameLayout(this)
                indicator2.layoutParams = unselectedParams
                indicator2.setBackgroundResource(R.drawable.ic_unselected_indicator)

                val indicator3 = FrameLayout(this)
                indicator3.layoutParams = unselectedParams
                indicator3.setBackgroundResource(R.drawable.ic_unselected_indicator)

                binding.textIndicator.addView(indicator1)
                binding.textIndicator.addView(indicator2)
                binding.textIndicator.addView(indicator3)


            }

            2 -> {
                val indicator1 = FrameLayout(this)
                indicator1.layoutParams = selectedParams
                indicator1.setBackgroundResource(R.drawable.ic_selected_indicator)

                val indicator2 = FrameLayout(this)
                indicator2.layoutParams = unselectedParams
                indicator2.setBackgroundResource(R.drawable.ic_unselected_indicator)

                val indicator3 = FrameLayout(this)
                indicator3.layoutParams = unselectedParams
                indicator3.setBackgroundResource(R.drawable.ic_unselected_indicator)

                // Page 2 adds the selected dot second, so it sits in the middle.
                binding.textIndicator.addView(indicator2)
                binding.textIndicator.addView(indicator1)
                binding.textIndicator.addView(indicator3)
            }

            3 -> {
                val indicator1 = FrameLayout(this)
                indicator1.layoutParams = selectedParams
                indicator1.setBackgroundResource(R.drawable.ic_selected_indicator)

                val indicator2 = FrameLayout(this)
                indicator2.layoutParams = unselectedParams
                indicator2.setBackgroundResource(R.drawable.ic_unselected_indicator)

                val indicator3 = FrameLayout(this)
                indicator3.layoutParams = unselectedParams
                indicator3.setBackgroundResource(R.drawable.ic_unselected_indicator)

                // Page 3 adds the selected dot last.
                binding.textIndicator.addView(indicator2)
                binding.textIndicator.addView(indicator3)
                binding.textIndicator.addView(indicator1)
            }
        }
    }

    /**
     * A missing "language_screen" flag counts as false, so a first run goes to LanguageActivity
     * with the "from" extra that screen requires. Once the flag is true, onboarding goes straight
     * to HomeActivity.
     */
    fun openNextScreen() {
        if (!prefDataStore.getBoolean("language_screen", false)) {
            startActivity(
                Intent(this, LanguageActivity::class.java).putExtra("from", "native_language")
            )
        } else {
            startActivity(
                Intent(this, HomeActivity::class.java)
            )
        }
        // Finishing removes onboarding from the back stack, so back on the next screen does not
        // return here.
        finish()

    }
}
