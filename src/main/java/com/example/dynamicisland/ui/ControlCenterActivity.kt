/*
 * Shows the control-centre tiles in a RecyclerView and lets the user switch them all on or off.
 * onCreate builds the list shown by merging the features stored in DataStore with a fixed default
 * catalogue; any stored entry replaces the default that has the same id. The class implements
 * RowList for PreferenceUpdater: keptRows hands out the current feature list and saveRows writes
 * it back. setAllControlStates changes the displayed items in place and swaps the kept list, so a
 * later saveRows persists the new states.
 */
package com.example.dynamicisland.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts.FeatureListAdapter
import ads.NativeAdManager
import backpress.BackPressHelper
import handlers.BackPressCallback
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.IslandControlCenterModel
import comparators.ModelComparator
import config.AdConfig
import databinding.ActivityControlCenterBinding
import menuactions.MenuListener
import listeners.NavigationClickListener
import app.prefs.DataStore
import app.ui.PreferenceUpdater
import app.ui.PreferenceUpdater.RowList
import c4.BaseActivity

/**
 * Activity responsible for managing the Control Center UI.
 *
 * This screen allows users to:
 * - View the available control items in a list.
 * - Set the states of all controls at once.
 *
 * It utilizes a RecyclerView with an adapter to display control items,
 * and loads stored preferences via [DataStore].
 */
class ControlCenterActivity : BaseActivity(), RowList {

    private val tag = "B_ControlCenterFragment"

    private val binding: ActivityControlCenterBinding by lazy { ActivityControlCenterBinding.inflate(layoutInflater) }

    /**
     * Loaded from DataStore in onCreate. setAllControlStates replaces this reference, and keptRows
     * and saveRows read whichever list is current.
     */
    private lateinit var mControlFeaturePreferenceList: ArrayList<IslandControlCenterModel>
    /**
     * The default tiles; there is no entry with id 7. onCreate removes from this list every entry
     * whose id is already stored.
     */
    private lateinit var islandControlViewList: ArrayList<IslandControlCenterModel>
    private lateinit var preferences: DataStore

    private var isStateApplied = false

    private lateinit var mControlCenterAdapter: FeatureListAdapter

    /**
     * The list the adapter displays. The same object is handed to the adapter, so in-place changes
     * show after notifyDataSetChanged.
     */
    private val controlCenterItems = ArrayList<IslandControlCenterModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        preferences = DataStore(this)
        mControlFeaturePreferenceList = preferences.loadFeatures()

        // Created before its items exist; the items are assigned once the merge below has
        // finished.
        mControlCenterAdapter = FeatureListAdapter(this, PreferenceUpdater(0, this), 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mControlCenterAdapter

        binding.toolbarLayout.toolbar.title = getString(R.string.control_center_title)

        if (!AdConfig.isPremium) {
            (applicationContext as MyApp).nativeAdManager?.let { nativeAdManager ->
                NativeAdManager.loadInto(
                    nativeAdManager,
                    this,
                    "native_control_center",
                    binding.adView,
                    null,
                    binding.adContainer,
                    R.layout.native_ad_5,
                    "bottom"
                )
            }
         }

        // ADDING LIST OF ITEMS
        islandControlViewList = arrayListOf(

            IslandControlCenterModel(1, getString(R.string.control_center_setting), R.drawable.cc_setting, false), IslandControlCenterModel(
                2, getString(R.string.control_center_wifi), R.drawable.cc_wifi, false), IslandControlCenterModel(
                3, getString(R.string.control_center_auto_rotate), R.drawable.cc_rotate, false), IslandControlCenterModel(
                4, getString(R.string.control_center_alarm), R.drawable.cc_alarm, false), IslandControlCenterModel(
                5, getString(R.string.control_center_brightness), R.drawable.cc_brightness, false), IslandControlCenterModel(
                6, getString(R.string.control_center_volume_profile), R.drawable.cc_volume, false), IslandControlCenterModel(
                8, getString(R.string.control_center_flight_mode), R.drawable.cc_flight, false), IslandControlCenterModel(
                9, getString(R.string.control_center_torch), R.drawable.cc_torch, false), IslandControlCenterModel(
                10, getString(R.string.control_center_power_save_mode), R.drawable.cc_power, false), IslandControlCenterModel(
                11, getString(R.string.control_center_mobile_data), R.drawable.cc_data, false), IslandControlCenterModel(
                12, getString(R.string.control_center_mobile_hotspot), R.drawable.cc_hotspot, false), IslandControlCenterModel(
                13, getString(R.string.control_center_location), R.drawable.cc_location, false), IslandControlCenterModel(
                14, getString(R.string.control_center_dnd), R.drawable.cc_disturb, false)

        )

        // The menu is cleared first, so inflating does not add a second copy of any item already
        // on the toolbar.
        binding.toolbarLayout.toolbar.menu.clear()
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.toolbar_option)
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener(MenuListener(2, this))

        val originalList = mControlFeaturePreferenceList
        val newList = islandControlViewList

        // The stored model objects themselves are added, not copies, so a state change made
        // through controlCenterItems is also seen through mControlFeaturePreferenceList.
        for (item in originalList) {
            controlCenterItems.add(item)
        }

        controlCenterItems.sortWith(ModelComparator(3))

        // Collect the default items that are already present in the stored preferences
        val tempList = ArrayList<IslandControlCenterModel>()
        // Collects each default whose id also appears in the stored list. With stored ids 2 and 9,
        // the wifi and torch defaults are collected and removed, the other 11 are appended, and
        // the list holds 13 tiles.
        for (storedItem in controlCenterItems) {
            for (defaultItem in newList) {
                if (storedItem.id == defaultItem.id) {
                    tempList.add(defaultItem)
                }
            }
        }

        // Removal happens after the scan, so newList is not modified while it is being iterated.
        for (tempItem in tempList) {
            newList.remove(tempItem)
        }

        for (remainingItem in newList) {
            controlCenterItems.add(remainingItem)
        }

        // Sorted again so the appended defaults take their place among the stored items.
        controlCenterItems.sortWith(ModelComparator(3))

        mControlCenterAdapter.apply {
            items = controlCenterItems
            notifyDataSetChanged()
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(NavigationClickListener(5, this))

        // BACK TOUCH EVENT
        BackPressHelper.register(onBackPressedDispatcher, this, BackPressCallback(2, this))

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets the enabled or disabled state for all control items.
     *
     * @param isChecked If true, enables all controls; otherwise, disables all.
     */
    fun setAllControlStates(isChecked: Boolean) {
        // Every displayed item gets the new state in place; nothing is written to DataStore here.
        val controlCenterList = controlCenterItems

        for (index in controlCenterList.indices) {
            controlCenterList[index].state = isChecked
        }

        // This clears the old kept list, which is a separate ArrayList from controlCenterItems, so
        // the adapter's data is untouched. The new copy holds the same item objects.
        mControlFeaturePreferenceList.clear()
        mControlFeaturePreferenceList = ArrayList(controlCenterList)

        mControlCenterAdapter.apply {
            items = controlCenterList
            notifyDataSetChanged()
        }

        isStateApplied = true
    }

    /** The ticked tiles, as PreferenceUpdater kind 0 keeps them, stored under "control_features". */
    override fun keptRows() = mControlFeaturePreferenceList

    /**
     * Writes whatever list the field holds at call time, including the replacement made by
     * setAllControlStates.
     */
    override fun saveRows() = preferences.setControlFeatures(mControlFeaturePreferenceList)

}
