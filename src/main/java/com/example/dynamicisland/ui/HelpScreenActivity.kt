/*
 * Shows a horizontally swipeable pager of five help pages built from string resources, with next
 * and skip actions handled by two listener objects. Unless the app is ad-free, it also creates and
 * preloads an interstitial ad.
 */
package com.example.dynamicisland.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import adapters.HelpScreenAdapter
import c4.BaseActivity
import common.HelpItemListener
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import config.AppConfig
import ads.InterstitialAdLoader
import bindings.ActivityHelpScreenBinding

class HelpScreenActivity : BaseActivity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityHelpScreenBinding.inflate(layoutInflater) }
    /**
     * Stays null in ad-free mode and is only assigned in onCreate.
     */
    private var interstitialAd : InterstitialAdLoader? = null

    private lateinit var helpScreenAdapter: HelpScreenAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // Kind 0 is the next button, kind 1 skip.
        helpScreenAdapter = HelpScreenAdapter(
            this,
            HelpItemListener(this, 0),
            HelpItemListener(this, 1)
        )


        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = helpScreenAdapter
            // Swiping stays enabled, so pages can be changed without the buttons.
            isUserInputEnabled = true
        }

        helpScreenAdapter.items.clear()
        // Each string is one page, and some pages join two or three resources with a blank line
        // between them.
        helpScreenAdapter.items = arrayListOf(
            getString(R.string.help_intro_1a) + "\n\n" + getString(R.string.help_intro_1b),
            getString(R.string.help_intro_2a),
            getString(R.string.help_intro_3a) + "\n\n" + getString(R.string.help_intro_3b),
            getString(R.string.help_intro_4a) + "\n\n" + getString(R.string.help_intro_4b) + "\n\n" + getString(R.string.help_intro_4c),
            getString(R.string.help_intro_5a) + "\n\n" + getString(R.string.help_intro_5b),
        )
        // The range starts at 0 with a count of 4.
        helpScreenAdapter.notifyItemRangeChanged(0, 4)

        // The loader is keyed by its placement name and uses the app-wide ad manager, so
        // applicationContext must be MyApp.
        if(!AppConfig.isAdFree){
            interstitialAd = InterstitialAdLoader(
                this, "inter_help_screen",
                (applicationContext as MyApp).adManager
            )

            // Preload interstitial ad
            interstitialAd?.load()
        }

    }

}
