/*
 * Lists the pill features with the saved ones first, and shows a native ad whose layout depends on
 * the device's screen size. onCreate starts a main-thread coroutine that builds the built-in
 * features and then calls showFeatures. showFeatures loads the saved list, merges in the built-ins
 * by id and attaches FeatureListAdapter with a PreferenceUpdater bound to this activity. Through
 * RowList, storedFeatures is shared: keptRows hands out that list and saveRows writes it back
 * under the key it was read from. saveRows therefore depends on showFeatures having run first.
 */
package com.example.dynamicisland.ui

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.PreferenceUpdater
import app.ui.PreferenceUpdater.RowList
import c4.BaseActivity
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.IslandPillFeatureModel
import util.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import f0.AdConfig
import f4.NativeAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.contacts.FeatureListAdapter
import listeners.NavigationClickListener
import w3.ActivityPillFeatureBinding
import app.prefs.DataStore
import kotlin.math.pow
import kotlin.math.sqrt

class PillFeatureActivity : BaseActivity(), RowList {

    val binding by lazy { ActivityPillFeatureBinding.inflate(layoutInflater) }


    /**
     * Adapter created in showFeatures; it stays null until the coroutine has run.
     */
    var pillFeatureAdapter: FeatureListAdapter? = null
    /**
     * Filled by buildFeatureList with the built-in features.
     */
    lateinit var islandPillFeatureList: ArrayList<IslandPillFeatureModel>
    /**
     * Built-in features from buildFeatureList; showFeatures reads it with !!, so it must be set
     * first.
     */
    var featureList: ArrayList<IslandPillFeatureModel>? = null
    /**
     * Rows shown on screen; showFeatures appends to it without clearing it first.
     */
    val featureItems = ArrayList<IslandPillFeatureModel>()
    var prefDataStore: DataStore? = null
    /** The switched-on features, stored under "pill_features". */
    var storedFeatures = ArrayList<IslandPillFeatureModel>()
    var firebaseAnalytics: FirebaseAnalytics? = null
    val TAG = "B_PillFeatureFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Dispatchers.Main dispatches the block rather than running it inline, so the list is
        // built and shown after the rest of onCreate.
        CoroutineScope(Dispatchers.Main).launch {
            featureList = buildFeatureList(this@PillFeatureActivity)
            showFeatures()
        }
        binding.toolbarLayout.toolbar.title = getString(R.string.act9_pill_feature_title)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        if (!AdConfig.areAdsDisabled) {
            // Estimates the diagonal in inches from pixel size and dpi. For example, 1080x2400 px
            // at 400 dpi on both axes gives 2.7 and 6.0 inches, and sqrt(43.29) is about 6.58,
            // which rounds to 6.6. That is at least 5.8, so the screen counts as large.
            val point = Point()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealSize(point)

            val dm = resources.displayMetrics
            val diagonalSquared =
                (point.x.toDouble() / dm.xdpi).pow(2.0) + (point.y.toDouble() / dm.ydpi).pow(2.0)
            // Multiplying by 10, rounding and dividing by 10.0 keeps one decimal place.
            val screenInches = Math.round(sqrt(diagonalSquared) * 10) / 10.0
            val isScreenLarge = screenInches >= 5.8
            // AppHelpers.deviceName() must be non-null here, or the !! throws even though the line only logs.
            Log.d("device", "getScreenSize1: ${AppHelpers.deviceName()!!}")
            // Large screens, and an AppHelpers.deviceName() value equal to either listed string, get the layout
            // with media. All others get the layout without media.
            if (AppHelpers.deviceName() == "Samsung SM-M115F" || AppHelpers.deviceName() == "Samsung SM-A115F" || isScreenLarge) {
                (applicationContext as MyApp).adManager?.let {
                    NativeAdManager.show(
                        adManager = it,
                        context = this,
                        fromScreen = "native_pill_feature",
                        loadingAdContainerView = binding.frLoadingNativeAd,
                        nativeAdContainerFr = null,
                        adContainerView = binding.frNativeAdSmall,
                        nativeAdSmall = R.layout.native_ad_38,
                        nativeAdMedium = "bottom"
                    )
                }
            } else {
                (applicationContext as MyApp).adManager?.let {
                    // Same containers and fromScreen as the other branch; only the layout resource
                    // differs.
                    NativeAdManager.show(
                        adManager = it,
                        context = this,
                        fromScreen = "native_pill_feature",
                        loadingAdContainerView = binding.frLoadingNativeAd,
                        nativeAdContainerFr = null,
                        adContainerView = binding.frNativeAdSmall,
                        nativeAdSmall = R.layout.native_ad_38_without_media,
                        nativeAdMedium = "bottom"
                    )
                }
            }
        }
    }

    /**
     * Lists the stored features first, then the built-in ones not stored yet; a switch goes to
     * PreferenceUpdater kind 2, as on the fragment flow's screen.
     */
    private fun showFeatures() {
        // prefDataStore is first created here, so saveRows throws on its !! if it is called before
        // showFeatures.
        prefDataStore = DataStore(this)
        // Replaces the empty list with the saved one, and keptRows returns this same instance from
        // now on.
        storedFeatures = prefDataStore!!.getFeatureList("pill_features")
        featureItems.addAll(storedFeatures)
        // A built-in feature is skipped when a saved one has its id, so the saved copy with its
        // state is the one shown. For example, saved [5] and built-in [2, 5, 6] give rows [5
        // (saved), 2, 6].
        featureList!!.filter { feature -> storedFeatures.none { it.id == feature.id } }.forEach { featureItems.add(it) }
        pillFeatureAdapter = FeatureListAdapter(this, PreferenceUpdater(2, this), 1)
        // Rows are set before the adapter is attached to the RecyclerView.
        pillFeatureAdapter!!.items = featureItems
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = pillFeatureAdapter
    }

    /**
     * Returns the field itself, not a copy, so changes made to the returned list are what saveRows
     * persists.
     */
    override fun keptRows() = storedFeatures

    /**
     * Writes under "pill_features", the same key showFeatures reads.
     */
    override fun saveRows() = prefDataStore!!.putFeatureList("pill_features", storedFeatures)

    companion object {
        // Builds the three built-in features with ids 2, 5 and 6, all switched off, with text from
        // the activity's resources. The list is stored in the activity's islandPillFeatureList and
        // the same instance is returned. The ids are what showFeatures uses to drop duplicates of
        // saved features.
        fun buildFeatureList(activity: PillFeatureActivity): ArrayList<IslandPillFeatureModel> {
            activity.apply {
                // Each call starts a fresh list, replacing any previous one on the activity.
                islandPillFeatureList = ArrayList()

                islandPillFeatureList.add(
                    IslandPillFeatureModel(
                        id = 2,
                        title = resources.getString(R.string.pill_feature_iphone_style_call_title),
                        description = resources.getString(R.string.pill_feature_iphone_style_call_desc),
                        icon = R.drawable.pf_i_style,
                        state = false
                    )
                )

                islandPillFeatureList.add(
                    IslandPillFeatureModel(
                        id = 5,
                        title = resources.getString(R.string.pill_feature_notification_content_title),
                        description = resources.getString(R.string.pill_feature_notification_content_desc),
                        icon = R.drawable.pf_noti_content,
                        state = false
                    )
                )

                islandPillFeatureList.add(
                    IslandPillFeatureModel(
                        id = 6,
                        title = resources.getString(R.string.pill_feature_charge_notifier_title),
                        description = resources.getString(R.string.pill_feature_charge_notifier_desc),
                        icon = R.drawable.pf_charge,
                        state = false
                    )
                )

                return islandPillFeatureList
            }
        }
    }
}
