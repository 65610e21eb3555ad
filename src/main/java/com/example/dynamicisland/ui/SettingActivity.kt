/*
 * Builds a settings screen from DataStore values. Two switches control dependent rows that appear
 * only when the switch is on, and two sideways option lists cover battery percent and reminder
 * interval. It also holds accessibility and smart-menu switches, plus native and interstitial ads
 * when ads are not removed. Clicks go to SettingClickListener instances told apart by an int, and
 * option picks go to OptionSelectedCallback. Accessibility status comes from the secure setting
 * "enabled_accessibility_services", and the companion helpers write switch states back to
 * DataStore.
 */
package com.example.dynamicisland.ui

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.OptionAdapter
import ads.AdsManager
import ads.InterstitialAdHelper
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.service.MyAccessibilityService
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.FirebaseAnalytics
import common.AccessibilityStateCallback
import c4.BaseActivity
import common.OptionSelectedCallback
import common.SettingClickListener
import config.AppState
import databinding.ActivitySettingBinding
import app.color.picker.SpinnerItemAdapter
import app.prefs.DataStore

class SettingActivity : BaseActivity() {

    // region : constants + properties
    private val tag = "B_SettingFragment"
    val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    /**
     * Read from "noti_reminder" in onCreate; it sets the reminder switch and decides whether the
     * interval row starts visible.
     */
    var notiReminderEnabled =false
    /**
     * Read from "disable_when_battery"; it sets its switch and decides whether the battery percent
     * row starts visible.
     */
    var disableWhenBattery = false
    /**
     * Choices for the battery option list; the default of 10 read in onCreate is the first entry.
     */
    private val batteryPercentOptions = arrayListOf(10, 20, 30, 40)
    /**
     * Choices 1 to 10 for the reminder interval list; the default of 1 read in onCreate is the
     * first entry.
     */
    private val reminderIntervalOptions = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

    /**
     * While true, every onResume rechecks accessibility with callback kind 4; while false,
     * onResume only logs.
     */
    var pendingAccessibilityCheck = false
    /**
     * Bound to the smart-menu switch in onCreate; as a lateinit, touching it earlier throws.
     */
    lateinit var menuEnableToggle: SwitchMaterial
    lateinit var accessibilityToggle: SwitchMaterial
    /**
     * Read from "smart_menu", the same key that saveSmartMenuState writes.
     */
    var smartMenuEnabled=false
    lateinit var prefDataStore: DataStore
    var analytics: FirebaseAnalytics? = null

    private val slideInAnimation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.45f,  // From X (45% to the right)
            Animation.RELATIVE_TO_SELF,
            0.0f,   // To X (default position)
            Animation.RELATIVE_TO_SELF,
            0.0f,   // From Y
            Animation.RELATIVE_TO_SELF,
            0.0f    // To Y
        ).apply {
            duration = 50 // Animation duration in milliseconds
        }

    private val slideOutAnimation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,   // From X (default position)
            Animation.RELATIVE_TO_SELF,
            0.45f,  // To X (45% to the right)
            Animation.RELATIVE_TO_SELF,
            0.0f,   // From Y
            Animation.RELATIVE_TO_SELF,
            0.0f    // To Y
        ).apply {
            duration = 50 // Animation duration in milliseconds
        }

    // endregion : constants

    var reminderIntervalAdapter: OptionAdapter? = null
    var batteryPercentAdapter: OptionAdapter? = null

    // region : interstitial ad variables
    var interstitialAd: InterstitialAdHelper? = null
    // endregion : interstitial ad variables


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // region : initialization
        analytics = FirebaseAnalytics.getInstance(this)
        prefDataStore = DataStore(this)
        prefDataStore.getInt("battery_percent", 10)
        prefDataStore.getInt("noti_reminder_interval", 1)
        // Missing keys read as false, so on a first run both dependent rows start hidden.
        notiReminderEnabled = prefDataStore.sharedPreferences.getBoolean("noti_reminder", false)
        disableWhenBattery = prefDataStore.sharedPreferences.getBoolean("disable_when_battery", false)
        smartMenuEnabled = prefDataStore.sharedPreferences.getBoolean("smart_menu", false)
        SpinnerItemAdapter(this, batteryPercentOptions, 1)
        SpinnerItemAdapter(this, reminderIntervalOptions, 2)
        // endregion : initialization

        // region : ui setup
        menuEnableToggle = binding.smartMenuSwitchBtn
        accessibilityToggle = binding.accessibilitySwitchBtn
        binding.versionText.text = getString(R.string.version) + " 1.13"
        binding.notiReminderSwitch.isChecked = notiReminderEnabled
        binding.disableWhenBatterySwitch.isChecked = disableWhenBattery
        // A TextView marquee scrolls only while the view is selected or focused, so both titles
        // are marked selected.
        binding.marqueeTitle.isSelected = true
        binding.marqueeDescription.isSelected = true

        binding.toolbarLayout.toolbar.title = getString(R.string.setting_title)
        // endregion : ui setup

        // region : notification reminder + disable when battery setup
        binding.reminderIntervalLayout.visibility = if (notiReminderEnabled) View.VISIBLE else View.GONE
        binding.batteryPercentLayout.visibility = if (disableWhenBattery) View.VISIBLE else View.GONE
        // endregion : notification reminder + disable when battery setup

        // region : native & interstitial ad setup
        if (!AppState.adsRemoved) {
            val adsManager = (applicationContext as MyApp).adsManager
            if (adsManager != null) {
                AdsManager.showNativeAd(
                    adsManager, this, "native_setting",
                    binding.adContainer,
                    null,
                    binding.adPlaceholder,
                    R.layout.native_ad_19_cta_color_green_22, "bottom"
                )
            }

            // The helper is built and starts loading whether or not adsManager is null; only the
            // native ad checks for null.
            interstitialAd = InterstitialAdHelper(
                this, "inter_setting",
                (applicationContext as MyApp).adsManager
            ).apply {
                loadAd()
            }
        }
        // endregion : native & interstitial ad setup


        checkAccessibilityEnabled(AccessibilityStateCallback(this, 0))
        // A second, separate check for callback kind 3. Each call reads the setting afresh and
        // reports exactly once, so kinds 0 and 3 each get a result.
        checkAccessibilityEnabled(AccessibilityStateCallback(this, 3))

        // Both option lists scroll sideways; each adapter gets its items and a refresh before it
        // is attached.
        binding.reminderIntervalRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        reminderIntervalAdapter = OptionAdapter(this, OptionSelectedCallback(2, this), true)
        reminderIntervalAdapter!!.items = reminderIntervalOptions
        reminderIntervalAdapter!!.refresh()
        binding.reminderIntervalRecycler.adapter = reminderIntervalAdapter

        binding.batteryPercentRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        batteryPercentAdapter = OptionAdapter(this, OptionSelectedCallback(1, this), false)
        batteryPercentAdapter!!.items = batteryPercentOptions
        batteryPercentAdapter!!.refresh()
        binding.batteryPercentRecycler.adapter = batteryPercentAdapter


        // region : on click listeners
        binding.settingsPanel.setOnClickListener(SettingClickListener(this, 0))

        binding.reminderIntervalRow.setOnClickListener(SettingClickListener(this, 6))

        binding.batteryPercentRow.setOnClickListener(SettingClickListener(this, 7))
        binding.notiReminderRow.setOnClickListener(SettingClickListener(this, 8))

        binding.disableWhenBatteryRow.setOnClickListener(SettingClickListener(this, 9))
        binding.smartMenuRow.setOnClickListener(SettingClickListener(this, 10))

        binding.accessibilityRow.setOnClickListener(SettingClickListener(this, 11))
        binding.notiReminderSwitch.setOnClickListener(SettingClickListener(this, 12))
        binding.disableWhenBatterySwitch.setOnClickListener(SettingClickListener(this, 13))

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(
            SettingClickListener(this, 14)
        )

        accessibilityToggle.setOnClickListener(SettingClickListener(this, 1))
        menuEnableToggle.setOnClickListener(SettingClickListener(this,2))

        binding.shareRow.setOnClickListener(SettingClickListener(this,3))
        binding.rateRow.setOnClickListener(SettingClickListener(this,4))
        binding.privacyRow.setOnClickListener(SettingClickListener(this,5))
        // endregion : on click listeners
    }

    override fun onResume() {
        super.onResume()
        Log.d(this.tag, "onActivityResumed()")
        if (pendingAccessibilityCheck) {
            Log.d(this.tag, "flag true")
            checkAccessibilityEnabled(AccessibilityStateCallback(this, 4))
        } else {
            Log.d(this.tag, "flag false")
        }
    }


    fun checkAccessibilityEnabled(callback: AccessibilityStateCallback) {
        try {
            // Returns the enabled services as one colon-separated string, or null when none are
            // set.
            val enabledServices =
                Settings.Secure.getString(contentResolver, "enabled_accessibility_services")
            Log.d(tag, "accessibilityEnabled -> $enabledServices")
            // A null value skips the loop and ends in a false result.
            val services = enabledServices?.split(":")
            if (services != null) {
                for (service in services) {
                    // A substring test against the package name. With "a.b/a.b.Svc:c.d/c.d.X" and
                    // package "a.b", the first entry matches, the callback gets true and the
                    // method returns.
                    if (service.contains(packageName.toString())) {
                        callback.onResult(true)
                        return
                    }
                }
            }
            // Reached only when no entry matches, so each check reports to the callback exactly
            // once.
            callback.onResult(false)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            callback.onResult(false)
        }
    }

    companion object {

        /**
         * Writes the accessibility switch state under "accessibility_service" through the
         * activity's DataStore, which onCreate must already have set.
         */
        @JvmStatic
        fun saveAccessibilityState(activity: SettingActivity, enabled: Boolean) {
            Log.d(activity.tag, "accessibilityUserService -> $enabled")
            activity.prefDataStore.putBoolean("accessibility_service", enabled)
        }

        /**
         * Writes under "smart_menu", the key onCreate reads into smartMenuEnabled. The two pill
         * states are sent only after the new value is stored.
         */
        @JvmStatic
        fun saveSmartMenuState(activity: SettingActivity, enabled: Boolean) {
            Log.d(activity.tag, "smartMenuUserService -> $enabled")
            activity.prefDataStore.putBoolean("smart_menu", enabled)
            // The running pill re-reads it.
            MyAccessibilityService.sendPillState(activity, "action.pill.gone")
            MyAccessibilityService.sendPillState(activity, "action.pill.visible")
        }
    }
}
