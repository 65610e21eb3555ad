/*
 * Shows the smart-menu settings screen: a switch that stores whether the smart menu is on, and a
 * list of three entries that each open another screen. onCreate hides the island pill, starts ads
 * unless the app is ad-free, reads stored flags to set the switch, fills the adapter and only then
 * attaches the switch listeners; onDestroy shows the pill again. Turning the switch on consults
 * checkAccessibility, which scans the system's enabled accessibility services for this package.
 * The result is saved through setSmartMenuUserService under the "smart_menu" key, and switch
 * changes and taps are both reported to Firebase Analytics.
 */
package com.example.dynamicisland.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import c4.BaseActivity

import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.IslandSmartMenuModel
import com.example.dynamicisland.service.MyAccessibilityService
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics

import ads.AdManager
import ads.InterstitialAdManager

import app.contacts.MenuAdapter
import o3.l_2

import config.AppState

import databinding.ActivitySmartMenuBinding

import app.prefs.DataStore

class SmartMenuActivity : BaseActivity() {

    val binding: ActivitySmartMenuBinding by lazy { ActivitySmartMenuBinding.inflate(layoutInflater) }
    private lateinit var prefDataStore: DataStore
    lateinit var smartMenuAdapter: MenuAdapter
    private lateinit var islandMenuViewList: ArrayList<IslandSmartMenuModel>
    /**
     * Starts from the stored "accessibility_service" flag and is replaced by the live system check
     * at the end of onCreate.
     */
    var accessibilityEnabled = true
    var smartMenuEnabled = true
    private val TAG = "B_SmartMenuFragment"
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var interstitialAd: InterstitialAdManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The pill hides while its menu is set up here and shows again, re-read, when this closes.
        MyAccessibilityService.sendPillState(this, "action.pill.gone")

        firebaseAnalytics = FirebaseAnalytics.getInstance(this@SmartMenuActivity)

        // Both ad kinds load only for non-ad-free users, and the native ad also needs the app-wide
        // adManager to exist.
        if (!AppState.isAdFree) {
            interstitialAd =
                InterstitialAdManager(this@SmartMenuActivity, "inter_smart_menu", (applicationContext as MyApp).adManager)
            interstitialAd?.load()

            val adManager = (applicationContext as MyApp).adManager
            if (adManager != null) {
                AdManager.loadNativeAd(
                    adManager,
                    this@SmartMenuActivity,
                    "native_smart_menu",
                    binding.adFrame,
                    binding.adLoadingLayout,
                    binding.adContainer,
                    R.layout.native_ad_21,
                    "bottom"
                )
            }
        }

        prefDataStore = DataStore(this@SmartMenuActivity)

        // The defaults differ: a missing "accessibility_service" counts as on, while a missing
        // "smart_menu" counts as off, so a fresh install shows the switch unchecked.
        accessibilityEnabled = prefDataStore.prefs.getBoolean("accessibility_service", true)
        smartMenuEnabled = prefDataStore.prefs.getBoolean("smart_menu", false)

        val toolbar: MaterialToolbar = binding.toolbarLayout.toolbar
        toolbar.setTitle(getString(R.string.smart_menu_title))

        // Runs before any listener is attached: the switch shows the stored "smart_menu" value
        // while the service is on.
        binding.smartMenuSwitch.isChecked = accessibilityEnabled && smartMenuEnabled
        // The info panel is shown exactly when the switch is off, and every branch of the change
        // listener below keeps that pairing.
        if (binding.smartMenuSwitch.isChecked) {
            Log.d(TAG, "Menu toggle btn is checked")
            binding.infoLayout.visibility = View.GONE
        } else {
            Log.d(TAG, "Menu toggle btn is checked false")
            binding.infoLayout.visibility = View.VISIBLE
        }

        // Entries 1, 2 and 3 (the row number the adapter reports) open their screens.
        smartMenuAdapter = MenuAdapter(this@SmartMenuActivity, object : l_2 {
            override fun h(value: Any?): Any {
                val screens = arrayOf(ControlCenterActivity::class.java, SelectsAppsActivity::class.java, SelectsContactsActivity::class.java)
                // The number is shifted to a zero-based index, so 2 becomes index 1 and opens
                // SelectsAppsActivity; numbers outside 1 to 3 would fall off the array.
                startActivity(Intent(this@SmartMenuActivity, screens[(value as Int) - 1]))
                return Unit
            }
        }, 1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this@SmartMenuActivity)
        binding.recyclerView.adapter = smartMenuAdapter
        islandMenuViewList = ArrayList()
        // The ids 1 to 3 given here must match the screens array above, in the same order.
        islandMenuViewList.add(
            IslandSmartMenuModel(
                id = 1,
                title = getString(R.string.sm_control_center_title),
                description = getString(R.string.sm_control_center_desc),
                icon = R.drawable.sm_cc
            )
        )
        islandMenuViewList.add(
            IslandSmartMenuModel(
                id = 2,
                title = getString(R.string.sm_select_apps_title),
                description = getString(R.string.sm_select_apps_desc),
                icon = R.drawable.sm_ccapps
            )
        )
        islandMenuViewList.add(
            IslandSmartMenuModel(
                id = 3,
                title = getString(R.string.sm_select_contacts_title),
                description = getString(R.string.sm_select_contacts_desc),
                icon = R.drawable.sm_contacts
            )
        )

        smartMenuAdapter.items = islandMenuViewList
        smartMenuAdapter.notifyDataSetChanged()

        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.smartMenuSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                // The stored flag can be stale, so the live system setting is read again only when
                // the field says the service is off; checkAccessibility calls back before it
                // returns.
                if (!accessibilityEnabled) {
                    checkAccessibility { enabled ->
                        if (enabled) {
                            Log.d(TAG, "SmartMenuActivity: accessibilityEnabled")
                            accessibilityEnabled = true
                            binding.infoLayout.visibility = View.GONE
                            // Saving happens only once the service is confirmed on, so
                            // "smart_menu" is never stored as true while the check fails.
                            setSmartMenuUserService(true)
                        } else {
                            Log.d(TAG, "SmartMenuActivity: accessibilityNotEnabled")
                            accessibilityEnabled = false
                            // Unchecking from inside the change listener does not call it again
                            // (the switch skips a nested broadcast), so nothing is stored and the
                            // outer call logs the final "Off".
                            binding.smartMenuSwitch.isChecked = false
                            binding.infoLayout.visibility = View.VISIBLE
                        }
                    }
                } else {
                    Log.d(TAG, "SmartMenuActivity: accessibilityEnabled smartMenuServiceOn")
                    binding.infoLayout.visibility = View.GONE
                    setSmartMenuUserService(true)
                }
            } else {
                Log.d(TAG, "SmartMenuActivity: smartMenuServiceOff")
                binding.infoLayout.visibility = View.VISIBLE
                setSmartMenuUserService(false)
            }

            // Reads the switch after the branches have run, so a switch that was forced back off
            // is logged as "Off".
            firebaseAnalytics.logEvent(
                "Smart_Menu_Toggle",
                Bundle().apply { putString("value", if (compoundButton.isChecked) "On" else "Off") }
            )
        }

        // Fires on taps only, not when onCreate sets the state, so one tap records both this event
        // and the toggle event.
        binding.smartMenuSwitch.setOnClickListener {
            firebaseAnalytics.logEvent(
                "Smart_Menu_Settings",
                Bundle().apply { putString("value", "open") }
            )
        }

        // Runs after the listeners are attached and changes only the field, never the switch, so
        // the switch's shown state still comes from the stored flags.
        checkAccessibility { enabled ->
            accessibilityEnabled = enabled
        }

    }

    /**
     * Reports true if any colon-separated entry of the system's enabled-services list contains
     * this package name, for example "pkg/.Service:other/.Svc"; a missing setting or a
     * SettingNotFoundException both give false. The callback runs once and synchronously.
     */
    fun checkAccessibility(callback: (Boolean) -> Unit) {
        try {
            val enabledServices = Settings.Secure.getString(
                contentResolver,
                "enabled_accessibility_services"
            )
            Log.d(TAG, "accessibilityEnabled -> $enabledServices")
            val services = enabledServices?.split(":")
            if (services != null) {
                for (service in services) {
                    if (service.contains(packageName.toString())) {
                        callback(true)
                        return
                    }
                }
            }
            callback(false)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            callback(false)
        }
    }

    /**
     * Writes the same "smart_menu" key that onCreate reads, so the switch comes back in this state
     * the next time the screen opens.
     */
    fun setSmartMenuUserService(enabled: Boolean) {
        Log.d(TAG, "smartMenuUserService -> $enabled")
        prefDataStore.putBoolean("smart_menu", enabled)
    }

    /**
     * Pairs with the "action.pill.gone" broadcast sent in onCreate, so the pill returns however
     * the screen is closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyAccessibilityService.sendPillState(this, "action.pill.visible")
    }
}
