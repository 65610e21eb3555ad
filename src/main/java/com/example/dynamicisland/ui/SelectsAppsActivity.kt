/*
 * Shows a list of apps and keeps the chosen ones in DataStore under "selected_apps". onCreate
 * reads that list, refreshes it and writes it back. It then wires the adapter, an optional native
 * ad and the toolbar and back handlers, and starts a LaunchedTask that onResume steps. selectAll
 * rewrites the state of every entry in allApps and replaces selectedApps with a copy of it. The
 * RowList methods let the PreferenceUpdater given to the adapter read and store selectedApps.
 */
package com.example.dynamicisland.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SelectAppAdapter
import ads.AdsManager
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.IslandSelectAppModel
import util.StoredApps
import com.google.android.material.internal.k_2
import app.ui.PreferenceUpdater.RowList
import c4.BaseActivity
import common.LoadAppsTask
import app.ui.PreferenceUpdater
import config.AppState
import databinding.ActivitySelectsAppsBinding
import handlers.BackPressCallback
import listeners.NavigationClickListener
import app.prefs.DataStore
import support.BackPressSupport
import support.LaunchedTask
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers

class SelectsAppsActivity : BaseActivity(), RowList {

    private val tag = "B_SelectsAppsFragment"

    private val binding: ActivitySelectsAppsBinding by lazy { ActivitySelectsAppsBinding.inflate(layoutInflater) }
    lateinit var mSelectAppAdapter: SelectAppAdapter
    private val preferences by lazy { DataStore(this) }
    /**
     * Null until onCreate fills it; keptRows and saveRows use !!, so either throws if called while
     * it is null.
     */
    var selectedApps: ArrayList<IslandSelectAppModel>? = null
    /**
     * Filled from outside this class. selectAll works on whatever it holds at that moment, so if
     * it is empty, selectAll leaves selectedApps empty too.
     */
    val allApps = ArrayList<IslandSelectAppModel>()
    private var loadJob: LaunchedTask? = null
    private var hasChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val appPrefs: SharedPreferences =
            getSharedPreferences("dynamic_island_devsky", MODE_PRIVATE)
        // The stored list passes through StoredApps.refresh and is written back at once, so the
        // stored copy and selectedApps match before the adapter exists.
        selectedApps = preferences.getAppList("selected_apps")
        selectedApps = StoredApps.refresh(this, selectedApps)
        preferences.putAppList("selected_apps", selectedApps!!)

        // The activity passes itself as the RowList, which is how the updater reaches keptRows and
        // saveRows.
        mSelectAppAdapter = SelectAppAdapter(this, PreferenceUpdater(3, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mSelectAppAdapter

        binding.toolbarLayout.toolbar.title = getString(R.string.select_apps_title)

        // The ad is requested only when ads are not removed and the application's adsManager
        // exists; the cast assumes the application object is a MyApp.
        if (!AppState.adsRemoved) {
            val adsManager = (applicationContext as MyApp).adsManager
            if (adsManager != null) {
                AdsManager.showNativeAd(
                    adsManager,
                    this,
                    "native_app",
                    binding.adContainer,
                    null,
                    binding.adPlaceholder,
                    R.layout.native_ad_18,
                    "bottom"
                )
            }
        }

        // The returned LaunchedTask is kept in loadJob so that onResume can step it.
        loadJob = k_2.s(lifecycleScope, Dispatchers.IO, LoadAppsTask(this, null), 2)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            NavigationClickListener(10, this)
        )


        BackPressSupport.addCallback(backDispatcher(), this, BackPressCallback(6, this))
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "onResume")

            // Calls startInternal with the task's current state again and again until it returns 0
            // or 1; any other result loops once more on the same thread.
            if (loadJob != null) {
                while (true) {
                    val s = loadJob!!.startInternal(loadJob!!.currentState())
                    if (s == 0 || s == 1) {
                        break
                    }
                }
            }
    }

    fun selectAll(selected: Boolean) {
        for (app in allApps) {
            app.state = selected
        }

        // The old list object is emptied before it is replaced, so anything still holding it sees
        // it empty. Afterwards selectedApps holds every app with the new state, so
        // selectAll(false) leaves all apps in it, each marked false.
        selectedApps?.clear()
        selectedApps = ArrayList<IslandSelectAppModel>().apply {
            addAll(allApps)
        }

        mSelectAppAdapter.setItems(allApps)
        hasChanged = true
    }

    /** The selected apps, as PreferenceUpdater kind 3 keeps them, stored under "selected_apps". */
    override fun keptRows() = selectedApps!!

    /**
     * Writes under the same key that onCreate reads, so the next onCreate starts from this list.
     */
    override fun saveRows() = preferences.putAppList("selected_apps", selectedApps!!)



}
