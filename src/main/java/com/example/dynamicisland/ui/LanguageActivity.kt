/*
 * Shows a searchable three-column grid of languages with the current locale's entry pre-checked,
 * plus an interstitial and a native ad when ads are enabled. onCreate does the setup in one pass:
 * it reads the caller's "from" extra, starts the ads, fills the fixed languageList, marks the
 * entry whose code matches the locale, and hands the list to languageAdapter. languageList stays
 * the full master list, while the search listener gives the adapter filtered copies built from it
 * on every text change. The back key finishes the screen.
 */
package com.example.dynamicisland.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import c4.BaseActivity
import c4.LanguageClickListener
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import f0.AdConfig
import f4.InterstitialAd
import f4.NativeAdManager
import j6.LocaleHelper
import v3.LanguageAdapter
import com.example.dynamicisland.model.LanguageModel
import w3.ActivityLanguageBinding
import app.prefs.DataStore

class LanguageActivity : BaseActivity() {

    /**
     * Built on first access, so the first setContentView inflates the layout and later uses get
     * the same views.
     */
    val binding: ActivityLanguageBinding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    lateinit var prefDataStore: DataStore
    val languageAdapter by lazy { LanguageAdapter(this) }
    /**
     * Holds the lowercased locale string that is compared with each entry's languageCode.
     */
    var selectedLanguage = ""
    var interstitialAd: InterstitialAd? = null
    /**
     * Master list that search filters from, so it keeps every language whatever the adapter
     * currently shows.
     */
    val languageList by lazy { ArrayList<LanguageModel>() }

    var fromScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Callers must supply the "from" extra, or the !! throws; OnBoardingActivity passes
        // "native_language".
        fromScreen = intent?.getStringExtra("from")!!
        Log.d("THISTAG", "onCreate: $fromScreen")

        // Both ads are skipped entirely when AdConfig.areAdsDisabled is true, leaving
        // interstitialAd null.
        if (!AdConfig.areAdsDisabled) {
            // Loading starts at once under the "inter_language_screen" key; the app's adManager is
            // passed even when it is null.
            interstitialAd = InterstitialAd(
                activity = this,
                adUnitKey = "inter_language_screen",
                adManager = (applicationContext as MyApp).adManager
            ).apply { load() }

            Log.d("TAG", "loadNativeAd: ")

            (applicationContext as MyApp).adManager?.let {
                // fromScreen is the caller's "from" value, so the name passed with this native ad
                // depends on which screen opened the activity.
                NativeAdManager.show(
                    adManager = it,
                    context = this,
                    fromScreen = fromScreen,
                    loadingAdContainerView = binding.frLoadingNativeAd,
                    nativeAdContainerFr = null,
                    adContainerView = binding.frNativeAdSmall,
                    nativeAdSmall = R.layout.native_ad_18,
                    nativeAdMedium = "bottom"
                )
            }
        }


        prefDataStore = DataStore(this)
        val isBackPressed = intent.getBooleanExtra("back", false)
        setContentView(binding.root)
        supportActionBar?.hide()

        // A marquee only scrolls while its TextView is selected, so isSelected must stay true for
        // the text to move.
        binding.code.apply {
            isSelected = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
        }


        binding.recyclerLanguage.apply {
            layoutManager = GridLayoutManager(this@LanguageActivity, 3)
            setHasFixedSize(true)
            adapter = languageAdapter
        }


        // Insertion order is display order, and every entry starts unchecked; only the locale
        // match below is flipped.
        languageList.run {
            add(LanguageModel("English", "en", "GB", false))
            add(LanguageModel("Afrikaans", "af", "ZA", false))
            add(LanguageModel("عربي", "ar", "SA", false))
            add(LanguageModel("中国人", "zh", "CN", false))
            add(LanguageModel("Hrvatski", "hr", "HR", false))
            add(LanguageModel("čeština ", "cs", "CZ", false))
            add(LanguageModel("Nederlands", "nl", "NL", false))
            add(LanguageModel("Français", "fr", "FR", false))
            add(LanguageModel("Filipino", "fil", "PH", false))
            add(LanguageModel("Deutsch", "de", "DE", false))
            add(LanguageModel("हिंदी", "hi", "IN", false))
            add(LanguageModel("עִבְרִית", "iw", "IL", false))
            add(LanguageModel("bahasa Indonesia", "in", "ID", false))
            add(LanguageModel("Italiano", "it", "IT", false))
            add(LanguageModel("日本語", "ja", "JP", false))
            add(LanguageModel("한국인", "ko", "KR", false))
            add(LanguageModel("ខ្មែរ", "km", "KH", false))
            add(LanguageModel("Melayu", "ms", "MY", false))
            add(LanguageModel("Português", "pt", "PT", false))
            add(LanguageModel("Polski", "pl", "PL", false))
            add(LanguageModel("فارسی", "fa", "IR", false))
            add(LanguageModel("Русский", "ru", "RU", false))
            add(LanguageModel("Español", "es", "ES", false))
            add(LanguageModel("Slovenščina", "sl", "SL", false))
            add(LanguageModel("svenska", "sv", "SE", false))
            add(LanguageModel("Српски", "sr", "BA", false))
            add(LanguageModel("slovenský", "sk", "SK", false))
            add(LanguageModel("แบบไทย", "th", "TH", false))
            add(LanguageModel("Türkçe", "tr", "TR", false))
            add(LanguageModel("اردو", "ur", "PK", false))
            add(LanguageModel("Tiếng Việt", "vi", "VN", false))
        }
        // Matching is an exact comparison with languageCode, so "fr" checks Français, while a
        // value such as "fr_fr" matches no entry.
        selectedLanguage = LocaleHelper.getLocale(this).toString().lowercase()
        val index = languageList.indexOfFirst { it.languageCode == selectedLanguage }

        // indexOfFirst gives -1 when nothing matched, and then the grid shows no checked language.
        if (index != -1) {
            val item = languageList[index]
            // The entry is replaced by a checked copy in the same slot, so later filtered lists
            // built from languageList keep the check.
            languageList[index] = item.copy(isChecked = true)
        }

        languageAdapter.run {
            items = languageList
            submit(languageList)
        }

        // When opened with "fromSettings", the instance view is dimmed to half opacity and
        // disabled; a disabled view delivers no taps to the listener set below.
        val isFromSettings = intent.getBooleanExtra("fromSettings", false)

        binding.instance.apply {
            if (isFromSettings) {
                isEnabled = false
                alpha = 0.5f
            }
        }

        binding.instance.setOnClickListener(LanguageClickListener(this, 0))


        binding.searchView.setOnQueryTextListener(object :
            androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Filtering happens on every keystroke, so submit has nothing left to do. A
            // case-insensitive substring match runs on name, language code and country code. A
            // null or empty query matches everything, so clearing the box restores the full list.
            // For example, "in" keeps Hindi (country IN), bahasa Indonesia (code in) and Filipino
            // (name), among others.
            override fun onQueryTextChange(query: String?): Boolean {
                // The result is a new list, so languageList itself is never shrunk by a search.
                val filteredList = ArrayList(languageList.filter {
                    it.languageName.lowercase().contains(query?.lowercase() ?: "") ||
                            it.languageCode.lowercase().contains(query?.lowercase() ?: "") ||
                            it.countryCode.lowercase().contains(query?.lowercase() ?: "")
                })
                // The adapter's items and its submitted list are both set to the same filtered
                // list, as done for the initial list.
                languageAdapter.items = filteredList
                languageAdapter.submit(filteredList)
                return true
            }
        })


        binding.nativeAd.setOnClickListener(LanguageClickListener(this, 1))
    }

    /**
     * Every key returns true, so each press counts as handled; only back has an effect, finishing
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }

        return true
    }
}
