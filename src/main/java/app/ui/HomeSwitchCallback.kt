/*
 * Reacts to a HomeFragment's switches and option menu, with a fixed id chosen at construction
 * deciding the behavior. Ids 0 to 3 take a Boolean service state and update the fragment's toggle,
 * icon, content visibility and switch state, sometimes sending the user to the system
 * accessibility settings. Any other id takes a menu item number and navigates.
 * permissionRequestPending is set to true just before the settings screen is requested and is
 * cleared only by id 0. Ids 2 and 3 read the accessibility_service preference, and id 2 also reads
 * new_user_consent to decide whether a consent dialog comes first.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.fragment.HomeFragment
import com.google.android.material.checkbox.MaterialCheckBox
import callbacks.SelectionListener

class HomeSwitchCallback(private val fragment: HomeFragment, private val id: Int) : SelectionListener {

    /**
     * value must be a Boolean for ids 0 to 3 and a Number for any other id; a different type
     * throws ClassCastException.
     */
    override operator fun invoke(value: Any) {
        when (id) {
            // Each of these ids has its own branch in onSwitchChanged.
            0, 1, 2, 3 -> {
                onSwitchChanged(value as Boolean)
            }

            else -> {
                // Taking a Number lets an Int or a Long item both work after toInt().
                optionMenuCallback(fragment, (value as Number).toInt())
            }
        }
    }

    private fun onSwitchChanged(serviceEnabled: Boolean) {
        when (id) {
            // Switch on: the unselected icon is shown and the content is hidden. Switch off: the
            // reverse. The toggle is then synced to serviceEnabled.
            0 -> {
                if (serviceEnabled) {

                    HomeFragment.setSwitchState(fragment, true)
                    fragment.binding.icon.setImageDrawable(ContextCompat.getDrawable(
                        fragment.mContext!!,
                        R.drawable.island_switch_unselected_state
                    ))
                    fragment.binding.content.visibility = View.GONE
                } else {
                    fragment.binding.content.visibility = View.VISIBLE
                    fragment.binding.icon.setImageDrawable(ContextCompat.getDrawable(
                        fragment.mContext!!,
                        R.drawable.island_switch_selected_state
                    ))
                    HomeFragment.setSwitchState(fragment,  false)
                }
                Log.d(fragment.logTag, "my statement execute call $id")
                fragment.binding.toggle.isChecked = serviceEnabled
                // Id 0 is the only place that clears the pending settings request.
                fragment.permissionRequestPending = false
            }

            1 -> {
                // When the service is off, the user is sent to the accessibility settings. When it
                // is on, the switch state and content follow the toggle's current state, and the
                // icon is left unchanged.
                if (!serviceEnabled) {
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.permissionRequestPending = true
                    Log.d(fragment.logTag, "ACCESSIBILITY_SETTINGS_FLAG true")
                    fragment.launchIntent(intent)
                } else {
                    if (fragment.binding.toggle.isChecked) {
                        Log.d(fragment.logTag, "my statement execute call $id")

                        HomeFragment.setSwitchState(fragment,  true)
                        fragment.binding.content.visibility = View.GONE
                    } else {
                        Log.d(fragment.logTag, "my statement execute call ${id + 1}")

                        HomeFragment.setSwitchState(fragment,  false)
                        fragment.binding.content.visibility = View.VISIBLE
                    }
                }
            }

            2 -> {
                // This uses the same settings intent as id 1, but a consent dialog may come before
                // it.
                if (!serviceEnabled) {
                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.permissionRequestPending = true
                    Log.d(fragment.logTag, "ACCESSIBILITY_SETTINGS_FLAG true")


                    val dialog = Dialog(fragment.mContext!! , R.style.TransparentDialog)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so back presses and outside touches do not close it; only
                    // its deny and allow listeners can act.
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.user_consent_accessibilty_dialog)
                    val denyButton: TextView = dialog.findViewById(R.id.tvDeny)
                    val cbConsent: MaterialCheckBox = dialog.findViewById(R.id.cbConsent)

                    denyButton.setOnClickListener(ClickListener(3, dialog))

                    val allowButton: TextView = dialog.findViewById(R.id.tvAllow)
                    // The allow listener is handed the consent check box, the fragment, the dialog
                    // and the settings intent.
                    allowButton.setOnClickListener(
                        DialogClickListener(
                            cbConsent,
                            fragment,
                            dialog,
                            intent,
                            0
                        )
                    )
                    // new_user_consent defaults to true, so the dialog shows until that preference
                    // is stored as false. After that, the settings screen opens directly.
                    if (fragment.prefDataStore.getBoolean("new_user_consent", true)) {
                        dialog.show()
                    } else
                        fragment.launchIntent(intent)


                } else {
                    // The switch state is the reverse of the preference. accessibility_service
                    // false turns the switch on, with the unselected icon, the toggle checked and
                    // the content hidden; true turns it off. A missing preference counts as true.
                    if (!fragment.prefDataStore.getBoolean("accessibility_service", true)) {
                        Log.d(fragment.logTag, "my statement execute call 1")

                        fragment.binding.icon.setImageDrawable(ContextCompat.getDrawable(
                            fragment.mContext!!,
                            R.drawable.island_switch_unselected_state
                        ))
                        HomeFragment.setSwitchState(fragment,  true)
                        fragment.binding.toggle.isChecked = true
                        fragment.binding.content.visibility = View.GONE
                    } else {
                        Log.d(fragment.logTag, "my statement execute call 2")
                        fragment.binding.icon.setImageDrawable(ContextCompat.getDrawable(
                            fragment.mContext!!,
                            R.drawable.island_switch_selected_state
                        ))
                        HomeFragment.setSwitchState(fragment, false)
                        fragment.binding.toggle.isChecked = false
                        fragment.binding.content.visibility = View.VISIBLE
                    }

                }
            }

            3 -> {
                // Nothing happens when serviceEnabled is false. When it is true, the UI mirrors
                // the accessibility_service preference directly, with true meaning on. Unlike id
                // 2, this branch never calls setSwitchState.
                if (serviceEnabled) {
                    Log.d(
                        fragment.logTag,
                        "userPermission preference after ${
                            fragment.prefDataStore.getBoolean(
                                "accessibility_service",
                                true
                            )
                        }"
                    )
                    if (fragment.prefDataStore.getBoolean("accessibility_service", true)) {
                        Log.d(fragment.logTag, "my statement execute")
                        fragment.binding.icon.setImageDrawable(ContextCompat.getDrawable(
                            fragment.mContext!!,
                            R.drawable.island_switch_unselected_state
                        ))
                        fragment.binding.toggle.isChecked = true
                        fragment.binding.content.visibility = View.GONE
                    } else {
                        Log.d(fragment.logTag, "my statement don't execute")
                        fragment.binding.icon.setImageDrawable(ContextCompat.getDrawable(
                            fragment.mContext!!,
                            R.drawable.island_switch_selected_state
                        ))
                        fragment.binding.toggle.isChecked = false
                        fragment.binding.content.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Opens the screen picked from the home menu
    private fun optionMenuCallback(fragment: HomeFragment, item: Int) {
        // Items 1 to 4 each open one destination through the fragment's NavController; any other
        // number does nothing.
        when (item) {
            1 -> {
                fragment.findNavController()
                    .navigate(R.id.action_homeFragment_to_pillFeatureFragment, null)
            }

            2 -> {
                fragment.findNavController()
                    .navigate(R.id.action_homeFragment_to_smartMenuFragment, null)
            }

            3 -> {
                fragment.findNavController()
                    .navigate(R.id.action_homeFragment_to_appearanceAdjustmentFragment, null)
            }

            4 -> {
                fragment.findNavController()
                    .navigate(R.id.action_homeFragment_to_preferenceFragment, null)
            }
            else -> {  }
        }
    }

}
