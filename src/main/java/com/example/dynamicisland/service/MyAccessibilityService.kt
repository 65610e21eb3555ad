/*
 * Runs an accessibility service that shows or hides a floating pill held in the companion's
 * islandView. onServiceConnected reads preferences, builds and attaches the PillNotchController
 * when the island is enabled, and registers three receivers. Each window-state event then decides
 * the pill's visibility from orientation, the hidden-app list and whether this app is in front.
 * MyBroadcastReceiver handles in-app "action.pill.visible" and "action.pill.gone" broadcasts sent
 * through sendPillState. islandView and hideOnLandscape live in the companion, so the service and
 * the nested receiver see the same values, and onDestroy nulls islandView last.
 */
package com.example.dynamicisland.service

import android.accessibilityservice.AccessibilityService
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.os.BatteryManager
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat

import app.island.PillNotchController
import app.prefs.DataStore
import app.receiver2.ActionsReceiver
import com.example.dynamicisland.broadcast.MyDndReceiver

import com.example.dynamicisland.model.IslandSelectAppModel

class MyAccessibilityService: AccessibilityService(){

    private val tag = "B_MyAccessibilityService"
    /**
     * Last non-null package name reported by any event; it starts empty, so the hidden-app match
     * cannot succeed before the first named event.
     */
    private var foregroundPackage = ""
    /**
     * Package seen at the previous window-state change; null until the first one is handled.
     */
    private var currentPackage: String? = null
    lateinit var mPrefDataStore: DataStore
    private lateinit var hiddenApps: ArrayList<IslandSelectAppModel>
    private val actionsReceiver = ActionsReceiver(this)
    private val pillStateReceiver = MyBroadcastReceiver()
    private val dndReceiver = MyDndReceiver()

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        // Re-read on every event, so edits to the hidden list apply without reconnecting the
        // service.
        hiddenApps = mPrefDataStore.selectAppList("hidden_apps")
        // Events without a package name keep the previous foreground package.
        if (event.packageName != null) foregroundPackage = event.packageName.toString()
        val eventType = event.eventType
        when (eventType) {
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                Log.d(tag, "eventType -> TYPE_WINDOW_STATE_CHANGED")
                // Only landscape and portrait are handled; any other orientation value changes
                // nothing except the package tracking below.
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        Log.d(tag, "**** Orientation Device -> Landscape")
                        // Stores the preference in the shared flag: if the preference is false,
                        // the next portrait event will not call setListener.
                        hideOnLandscape = mPrefDataStore.getPreference().hideOnLandscape
                        if (hideOnLandscape  == true) islandView?.hidePill()
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        Log.d(tag, "**** Orientation Device -> Portrait")
                        var isHiddenApp = false
                        for (app in hiddenApps) {
                            if (app.applicationInfo?.packageName == foregroundPackage) {
                                isHiddenApp = true
                                break
                            }
                        }
                        // packageName here is the service's own package, so the pill also hides
                        // while this app is in front and hideInForeground is set.
                        if (isHiddenApp || (packageName == foregroundPackage && mPrefDataStore.getPreference().hideInForeground)) {
                            islandView?.hidePill()
                        } else {
                            islandView?.refreshIdleVisibility()
                        }
                        // the pill was hidden for landscape, show it again
                        if (hideOnLandscape) {
                            hideOnLandscape = false
                            islandView?.setListener()
                        }
                    }
                }
                // The three branches differ only in logging, except that a changed package repeats
                // the hidden-app check, whatever the orientation.
                if (currentPackage == null) {
                    Log.d(tag, ".......................................................")
                    Log.d(tag, "currentAppPackage == empty ")
                    Log.d(tag, "app start > ${foregroundPackage}")
                    Log.d(tag, ".......................................................")
                } else if (currentPackage == foregroundPackage) {
                    Log.d(tag, ".......................................................")
                    Log.d(tag, "current package repeat")
                    Log.d(tag, "app start > ${foregroundPackage}")
                    Log.d(tag, ".......................................................")
                } else {
                    Log.d(tag, ".......................................................")
                    Log.d(tag, "currentAppPackage update")
                    Log.d(tag, "app start > ${foregroundPackage}")
                    Log.d(tag, ".......................................................")
                    // Example: moving from a launcher to an app listed in hidden_apps makes
                    // isHiddenApp true and hides the pill.
                    var isHiddenApp = false
                    for (app in hiddenApps) {
                        if (app.applicationInfo?.packageName == foregroundPackage) {
                            isHiddenApp = true
                            break
                        }
                    }
                    if (isHiddenApp || (packageName == foregroundPackage && mPrefDataStore.getPreference().hideInForeground)) {
                        islandView?.hidePill()
                    } else {
                        islandView?.refreshIdleVisibility()
                    }
                }
                // Saved after the checks so the next event compares against this package.
                currentPackage = foregroundPackage
            }
        }
    }

    override fun onInterrupt() {
        Log.d(tag, "onInterrupt ->")
    }

    override fun onDestroy() {
        // the receivers were registered only when the island was enabled at connect
        if (islandView != null) {
            unregisterReceiver(actionsReceiver)
            unregisterReceiver(pillStateReceiver)
            unregisterReceiver(dndReceiver)
        }
        Log.d(tag, "actionsIntentBroadReceiver unRegister")
        // Children are cleared before the pill view is removed from the window manager.
        islandView?.let {
            it.viewPager.removeAllViews()
            it.childView.removeAllViews()
            it.pillView?.removeAllViews()
            it.windowManager?.removeView(it.pillView)
        }
        // Nulling the shared reference makes later pill broadcasts and calls through islandView do
        // nothing.
        islandView = null
        super.onDestroy()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        Log.d(tag, "onServiceConnected ->")
        mPrefDataStore = DataStore(this)
        // Missing keys default to the island on and the smart menu off.
        val isDynamicIslandEnabled = mPrefDataStore.getBoolean("accessibility_service", true)
        val isSmartMenuEnabled = mPrefDataStore.getBoolean("smart_menu", false)
        hiddenApps = mPrefDataStore.selectAppList("hidden_apps")
        if (isDynamicIslandEnabled == true) {
            Log.d(tag, "isDynamicIslandEnabled -> true")
            Log.d(tag, "Dynamic view starting")
            islandView = PillNotchController(this)
            // The view is initialized only when it is neither attached to a window nor added to a
            // parent, which keeps it from being added twice.
            if (islandView?.pillView?.windowToken == null && islandView?.pillView?.parent == null) {
                islandView?.initializeView()
            }
            if (isSmartMenuEnabled == true) {
                islandView?.toggleSmartMenu(true)
            } else {
                islandView?.toggleSmartMenu(false)
            }

            val filterDeviceAction = IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(AudioManager.RINGER_MODE_CHANGED_ACTION)
            }
            // The device-action receiver gets screen, unlock, battery, power and ringer-mode
            // broadcasts.
            registerReceiver(actionsReceiver, filterDeviceAction)
            val filterPillState = IntentFilter().apply {
                addAction("action.pill.gone")
                addAction("action.pill.visible")
            }
            // The pill-state receiver is not exported, matching sendPillState, which targets this
            // app's own package.
            ContextCompat.registerReceiver(this, pillStateReceiver, filterPillState, ContextCompat.RECEIVER_NOT_EXPORTED)
            registerReceiver(dndReceiver, IntentFilter(NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED))
            Log.d(tag, "actionsIntentBroadReceiver register")
        } else {
            Log.d(tag, "isDynamicIslandEnabled -> false")
        }
    }

//MyBroadcastReceiver------------------------------------------------------------------------------------------------------------------
    class MyBroadcastReceiver : BroadcastReceiver() {
        /**
         * With the pill visible, the early return skips the smart-menu toggle; with islandView
         * null, neither branch matches and the toggle below is a no-op.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action.pill.visible") {
                Log.d("B_PILL_BCast", "pill visible call")
                val pref = context!!.getSharedPreferences("dynamic_island", Context.MODE_PRIVATE)
                val isSmartMenu = pref.getBoolean("smart_menu", false)
                val isDynamicIslandEnabled = pref.getBoolean("accessibility_service", true)
                // Reads the "dynamic_island" shared preferences directly; the battery threshold
                // defaults to 30 percent.
                val minBatteryPercent = pref.getInt("battery_percent", 30)
                val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // Example: with the default threshold, a level of 25 hides the pill and leaves the
                // smart menu as it is; a level of 30 is not below it and continues.
                if (batteryLevel < minBatteryPercent) {
                    islandView?.hidePill()
                } else {
                    if (isDynamicIslandEnabled == true) {
                        if (islandView?.isPillVisible() == false) {
                            // Only a pill that is not already visible is reloaded and has its
                            // listener reattached.
                            islandView?.reloadAppearance()
                            islandView?.setListener()
                        } else if (islandView != null) {
                            return
                        }
                    } else {
                        // A disabled island is hidden but the smart-menu toggle below still runs.
                        islandView?.hidePill()
                    }
                    if (isSmartMenu == true) {
                        islandView?.toggleSmartMenu(true)
                    } else {
                        islandView?.toggleSmartMenu(false)
                    }
                }
            } else if (intent?.action == "action.pill.gone") {
                islandView?.hidePill()
            }
        }
    }

    companion object {
        /**
         * Sends "action.pill.gone" or "action.pill.visible" to MyBroadcastReceiver, which the service
         * registers not exported: the broadcast is limited to this app.
         */
        @JvmStatic
        fun sendPillState(context: Context, action: String) {
            context.sendBroadcast(Intent(action).setPackage(context.packageName))
        }

        /**
         * Shared between the service instance and MyBroadcastReceiver; set in onServiceConnected
         * and cleared in onDestroy.
         */
        var islandView: PillNotchController? = null
        var isPillVisible = false
        var hideOnLandscape = true
    }
}
