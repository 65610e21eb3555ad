/*
 * Turns system broadcasts into updates of the island view held statically on
 * MyAccessibilityService. Screen-off hides the pill; unlock and screen-on refresh its idle
 * visibility, with screen-on first checking the lock screen against the stored showOnLockScreen
 * preference. Power, ringer and battery broadcasts forward charging state, ringer mode, the
 * current time and the battery level to matching update calls. A null intent is ignored, and any
 * other action matches no branch and does nothing.
 */
package app.receiver2

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.BatteryManager
import android.util.Log
import android.widget.Toast
import com.example.dynamicisland.service.MyAccessibilityService
import app.prefs.DataStore
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Keeps the service so the screen-on branch can replace its mPrefDataStore and read preferences
 * through it.
 */
class ActionsReceiver(private val service: MyAccessibilityService) : BroadcastReceiver() {

    private val logTag = "B_ActionsIntentBroadReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(logTag, "ActionsIntentBroadReceiver onReceive ->")
        if (intent == null) {
            Log.d(logTag, "onReceive intent null")
            return
        }

        when (intent.action) {
            Intent.ACTION_USER_PRESENT -> {
                Log.d("M_B_Screen", "ACTION_USER_PRESENT")
                // When the pill is already showing on unlock it is left alone instead of being
                // re-evaluated.
                if (MyAccessibilityService.isPillVisible) return
                MyAccessibilityService.islandView?.refreshIdleVisibility()
            }
            Intent.ACTION_SCREEN_OFF -> {
                MyAccessibilityService.islandView?.hidePill()
                Log.d("M_B_Screen", "ACTION_SCREEN_OFF")
            }
            Intent.ACTION_SCREEN_ON -> {
                // Gives the service a fresh DataStore before the lock-screen preference is read
                // below.
                service.mPrefDataStore = DataStore(context!!)
                // Check if screen is locked by checking KeyguardManager
                val keyguardManager = service.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                if (keyguardManager.inKeyguardRestrictedInputMode()) {
                    Log.d("M_B_Screen","inKeyguardRestrictedInputMode")
                    // With showOnLockScreen true the pill is refreshed just as in the unlocked
                    // branch; only the false case hides it and stops.
                    if (!service.mPrefDataStore.getPreference().showOnLockScreen) {
                        // Do not show pill when turned on from locked mode
                        MyAccessibilityService.islandView?.hidePill()
                        return
                    }
                    MyAccessibilityService.islandView?.refreshIdleVisibility()
                } else {
                    Log.d("M_B_Screen","not in inKeyguardRestrictedInputMode")
                    MyAccessibilityService.islandView?.refreshIdleVisibility()
                }
            }
            Intent.ACTION_POWER_CONNECTED -> {
                Toast.makeText(context!!, "Power connected", Toast.LENGTH_SHORT).show()
                // The same charging hook takes false on disconnect, so the view learns both
                // transitions.
                MyAccessibilityService.islandView?.onChargingChanged(true)
            }
            Intent.ACTION_POWER_DISCONNECTED -> {
                Toast.makeText(context!!, "Power disconnected", Toast.LENGTH_SHORT).show()
                MyAccessibilityService.islandView?.onChargingChanged(false)
            }

            AudioManager.RINGER_MODE_CHANGED_ACTION -> {
                val audioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Passes the raw ringer mode constant from AudioManager, such as
                // RINGER_MODE_SILENT or RINGER_MODE_NORMAL.
                MyAccessibilityService.islandView?.updateRingerPill(audioManager.ringerMode)
            }

            Intent.ACTION_BATTERY_CHANGED -> {
                // Update time
                val date = Date()
                // "hh" is the 12-hour clock, so 14:05 becomes "02:05" with amPm "PM"; the clock is
                // refreshed here only as often as battery broadcasts arrive.
                val time = SimpleDateFormat("hh:mm").format(date)
                val amPm = SimpleDateFormat("a").format(date).uppercase()
                MyAccessibilityService.islandView?.updateClockPill(time, amPm)

                Log.d(logTag,"---------------ACTION_BATTERY_CHANGED------------------")
                // Both extras default to -1 when missing; only level is sent on, scale is merely
                // logged.
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                Log.d(logTag,"level $level")
                Log.d(logTag,"scale $scale")
                // The check drops a missing level (-1) and a zero reading; a level of 57 is passed
                // to updateBatteryPill as 57.
                if (level > 0) {
                    Log.d(logTag,"battery update")
                    Log.d(logTag,"battery value $level")
                    MyAccessibilityService.islandView?.updateBatteryPill(level)
                }
            }
        }
    }
}
