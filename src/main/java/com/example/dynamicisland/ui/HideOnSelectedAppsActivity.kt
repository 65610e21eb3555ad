package com.example.dynamicisland.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.PreferenceUpdater
import app.ui.PreferenceUpdater.RowList
import c4.BaseActivity
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.IslandSelectAppModel
import util.StoredApps
import config.AppConfig
import ads.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.NavigationClickListener
import app.adapter.SelectAppAdapter
import handlers.BackPressCallback
import bindings.ActivityHideOnSelectedAppsBinding
import app.prefs.DataStore
import common.LoadAppsTask
import kotlinx.coroutines.withContext
import menuactions.MenuListener

class HideOnSelectedAppsActivity : BaseActivity(), RowList {

    private val tag = "B_HideOnSelectedAppsFragment"

    private val binding by lazy { ActivityHideOnSelectedAppsBinding.inflate(layoutInflater) }

    private lateinit var mSelectAppAdapter: SelectAppAdapter
    private lateinit var mPrefDataStore: DataStore
    private val appModels = ArrayList<IslandSelectAppModel>()
    private var selectedApps: ArrayList<IslandSelectAppModel>? = null
    private var allSelected = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        mPrefDataStore = DataStore(this)

        // The stored hidden_apps list is read and the result is saved back under hidden_apps
        // before the list screen is built.
        selectedApps = StoredApps.refresh(this, mPrefDataStore.loadList("hidden_apps"))
        mPrefDataStore.saveList("hidden_apps", selectedApps!!)

        // PreferenceUpdater kind 1 keeps the hidden apps.
        mSelectAppAdapter = SelectAppAdapter(this, PreferenceUpdater(1, this))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HideOnSelectedAppsActivity)
            adapter = mSelectAppAdapter
        }

        binding.appBar.toolbar.title = getString(R.string.hidden_apps_title)

        // Runs off the main thread; lifecycleScope cancels the load when this activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) { loadSelectedApps(this@HideOnSelectedAppsActivity) }

        if(!AppConfig.isAdFree){
            val adManager = (applicationContext as MyApp).adManager
            // Without an ad manager no native ad is requested, and ad-free mode skips the request
            // entirely.
            if (adManager != null) {
                AdManager.loadNativeAd(adManager,this,
                    "native_hidden_app", binding.adContainer,null, binding.adLayout,
                    R.layout.native_ad_23_remove_border, "bottom")
            }
        }



        binding.appBar.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        // Tied to this activity's lifecycle, so the callback is dropped when it is destroyed.
        onBackPressedDispatcher.addCallback(
            this, BackPressCallback(this)
        )

    }


    /**
     * Sets every model to the given state, then makes selectedApps a new list holding every model
     * when selecting, or none when deselecting (the service hides every app in the list).
     */
    fun setAllSelected(selected: Boolean){

        for (appModel in appModels){
            appModel.state = selected
        }

        // Empties the old list before it is replaced, so any other holder of that list sees it
        // empty.
        selectedApps?.clear()
        val selectedAppModels = ArrayList<IslandSelectAppModel>()
        for (appModel in appModels){
            if (selected) selectedAppModels.add(appModel)
        }

        selectedApps = selectedAppModels
        mSelectAppAdapter.setItems(appModels)

        allSelected = selected
    }

    /** The installed apps, the hidden ones first, handed to the list on the main thread with the toolbar menu. */
    private suspend fun loadSelectedApps(activity: HideOnSelectedAppsActivity) {
        val apps = LoadAppsTask.installedApps(activity, selectedApps ?: ArrayList())
        withContext(Dispatchers.Main) {
            appModels.clear()
            appModels.addAll(apps)
            mSelectAppAdapter.setItems(appModels)
            LoadAppsTask.showListMenu(binding.appBar.toolbar, MenuListener(1, activity))
        }
    }

    /** The hidden apps, as PreferenceUpdater kind 1 keeps them, stored under "hidden_apps". */
    override fun keptRows() = selectedApps!!

    override fun saveRows() = mPrefDataStore.saveList("hidden_apps", selectedApps!!)

}
