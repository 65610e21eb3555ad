/*
 * Runs one deferred action when posted, choosing the action by the integer kind and casting
 * payload to the type that action needs. The actions reach menus, dialogs, fragments, lifecycle
 * dispatch, activity recreation, splash routing, notification logging, animators, side sheet
 * settling and text field delegates. Kind 9 writes the shared
 * NotificationSnapshot.activeNotifications and reads MyAccessibilityService.islandView, while the
 * other kinds act only through their payload. The activity recreation branch tries a reflective
 * relaunch below API 28 and falls back to a plain recreate whenever that path cannot finish.
 */
package androidx.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.fragment.app.a0_2
import androidx.fragment.app.x0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.m_2
import androidx.navigation.fragment.findNavController

import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MainActivity
import com.example.dynamicisland.fragment.SplashFragment
import com.example.dynamicisland.service.MyAccessibilityService
import com.example.dynamicisland.service.NotificationListenerService
import com.example.dynamicisland.ui.Splash
import com.google.android.material.sidesheet.SideSheetBehavior

import compat.ActivityRelaunchHelper
import compat.RelaunchLifecycleCallbacks
import sheet.SheetSettleTask
import util.NotificationSnapshot

class PostedRunnable(
    val kind: Int,
    val payload: Any?,
) : Runnable {

    /**
     * Each call runs the single branch selected by kind. The cast at the top of each branch throws
     * ClassCastException when payload is not the type that kind expects, so whoever posts the task
     * must pair kind and payload correctly.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val target = payload as j_2
                target.invalidateOptionsMenu()
            }

            1 -> {
                val dialog = payload as k_2
                k_2.a(dialog)
            }

            2 -> {
                val pending = payload as p_2
                pending.b()
            }

            3 -> {
                val activity = payload as Activity
                // Nothing happens once the activity is finishing.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    var recreated = false
                    // The labelled block lets every return@attempt skip the line that sets
                    // recreated, so a failed precondition, a null reflective value or a thrown
                    // error all end in the plain recreate below. Example: on API 25 with both
                    // performStop methods null, the block returns at once and recreate runs once
                    // below.
                    run attempt@{
                        // From API 28 the platform recreate is used directly and counts as
                        // success.
                        if (sdkInt >= 28) {
                            activity.recreate()
                        } else {
                            val isApi26Or27 = sdkInt == 26 || sdkInt == 27
                            val relaunchMethod = ActivityRelaunchHelper.requestRelaunchMethod
                            // Relaunch needs requestRelaunchMethod on API 26 and 27, and at least
                            // one of the two performStop methods on every API below 28; without
                            // these the block returns without trying.
                            if (isApi26Or27 && relaunchMethod == null ||
                                ActivityRelaunchHelper.performStopTwoArgsMethod == null &&
                                ActivityRelaunchHelper.performStopThreeArgsMethod == null
                            ) {
                                return@attempt
                            }
                            try {
                                // tokenField and mainThreadField read values from the activity by
                                // reflection; a null from either returns before any callbacks are
                                // registered.
                                val token = ActivityRelaunchHelper.tokenField.get(activity) ?: return@attempt
                                val activityThread =
                                    ActivityRelaunchHelper.mainThreadField.get(activity) ?: return@attempt
                                val application = activity.application
                                // The callbacks are registered before the relaunch call, and a j_2
                                // built with the callbacks, 1 and the token is posted to the main
                                // handler before the call is made.
                                val callbacks = RelaunchLifecycleCallbacks(activity)
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val mainHandler = ActivityRelaunchHelper.mainHandler
                                mainHandler.post(androidx.appcompat.widget.j_2(callbacks, 1, token))
                                try {
                                    if (isApi26Or27) {
                                        // Ask the activity thread to relaunch the activity directly
                                        relaunchMethod.invoke(
                                            activityThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    // Because this is in finally, the second j_2, built with the
                                    // application and the callbacks, is posted whether the
                                    // relaunch call returns or throws.
                                    mainHandler.post(androidx.appcompat.widget.j_2(application, 2, callbacks))
                                }
                            } catch (e: Throwable) {
                                // Any Throwable counts as failure and leads to the fallback
                                // recreate below; if it came from the inner try, the finally post
                                // has already been queued.
                                return@attempt
                            }
                        }
                        // Reached only when no return@attempt was taken, which stops the fallback
                        // from recreating a second time.
                        recreated = true
                    }
                    // Fall back to a plain recreate when the relaunch could not be done
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            4 -> {
                val transitioningViews = payload as java.util.ArrayList<*>
                x0_2.a(transitioningViews, 4)
            }

            5 -> {
                val fragment = payload as a0_2
                val controller = fragment.P
                val savedState = fragment.e
                controller.g.b(savedState)
                // e is cleared after being passed to P.g.b, so a later run of this task passes
                // null rather than the same value again.
                fragment.e = null
            }

            6 -> {
                val lifecycle = payload as h0_2
                // Two checks in a fixed order: when c is zero, ON_PAUSE is dispatched and d is
                // set; ON_STOP is dispatched only when b is zero and d is set, by this run or
                // earlier, and then e is set. Example: c = 0 and b = 0 gives ON_PAUSE then
                // ON_STOP; c = 1 and b = 0 gives ON_STOP only if d was already true.
                val resumed = lifecycle.c != 0
                val started = lifecycle.b != 0
                val registry = lifecycle.g
                if (!resumed) {
                    lifecycle.d = true
                    registry.e(m_2.ON_PAUSE)
                }
                if (!started && lifecycle.d) {
                    registry.e(m_2.ON_STOP)
                    lifecycle.e = true
                }
            }

            7 -> {
                val mainActivity = payload as MainActivity
                // Clears pressCount each time this task runs, so counting starts again from zero.
                mainActivity.pressCount = 0
            }

            8 -> {
                val fragment = payload as SplashFragment
                // New users go to the first onboarding screen through the fragment's navigation
                // controller. Everyone else gets MainActivity started and the host finished, and
                // that host must be the Splash activity or the cast throws.
                if (fragment.isNewUser) {
                    fragment.findNavController().navigate(
                        R.id.action_splashFragment_to_onBoard1Fragment,
                        null
                    )
                } else {
                    val activity = fragment.appContext as Splash
                    fragment.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }

            9 -> {
                val listener = payload as NotificationListenerService
                val tag = listener.tag
                // Every step, including the reads of activeNotifications, sits inside this try, so
                // an exception ends the pass with one log line and the rest of the array is not
                // forwarded.
                try {
                    if (listener.connected) {
                        // The snapshot is shared through NotificationSnapshot. activeNotifications is read a
                        // second time for the log line.
                        NotificationSnapshot.activeNotifications = listener.activeNotifications
                        Log.d(tag, "activeNotifications " + listener.activeNotifications.size)
                        val notifications = NotificationSnapshot.activeNotifications
                        if (notifications != null) {
                            for (notification in notifications) {
                                // Entries and their Notification may be null; the safe calls log
                                // "null" for those fields instead of throwing.
                                val notif = notification?.notification
                                val extras = notif?.extras
                                Log.d(tag, "notification -> ******************************************************************")
                                Log.d(tag, "packageName -> " + notification?.packageName)
                                Log.d(tag, "category -> " + notif?.category)
                                Log.d(tag, "tag -> " + notification?.tag)
                                Log.d(tag, "actions -> " + notif?.actions)
                                Log.d(tag, "channelId -> " + notif?.channelId)
                                Log.d(tag, "title -> " + extras?.getCharSequence("android.title"))
                                Log.d(tag, "text -> " + extras?.getCharSequence("android.text"))
                                // Only entries with a non-null Notification are forwarded. Nothing
                                // is forwarded while islandView is null.
                                if (notif != null) {
                                    MyAccessibilityService.islandView?.onNotificationPosted(notification)
                                }
                            }
                        }
                    } else {
                        Log.d(tag, "listener is not connected yet!")
                    }
                } catch (e: Exception) {
                    Log.d(tag, "exception ->" + e.message)
                }
            }

            10 -> {
                val animator = payload as ValueAnimator
                // ValueAnimator.start needs a thread with a Looper, so this kind must run on one.
                animator.start()
            }

            12 -> {
                val settleTask = payload as SheetSettleTask
                // isPosted is cleared first so scheduleSettle can post the task again. While
                // continueSettling(true) returns true, the task reschedules itself for the same
                // targetState; once it returns false or there is no drag helper, r(targetState)
                // runs only when h equals 2.
                settleTask.isPosted = false
                val behavior = settleTask.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTask.scheduleSettle(settleTask.targetState)
                } else if (behavior.h == 2) {
                    behavior.r(settleTask.targetState)
                }
            }

            13 -> {
                val delegate = payload as com.google.android.material.textfield.c_2
                // Passes true to t unconditionally, unlike the branch below, which passes the
                // popup state.
                delegate.t(true)
            }

            else -> {
                val delegate = payload as com.google.android.material.textfield.j_2
                // Any kind without its own branch, 11 included, arrives here and must carry this
                // delegate type. The popup state is read once, passed to t and kept in m, so m
                // matches the state seen by this run.
                val isDropDown = delegate.h.isPopupShowing
                delegate.t(isDropDown)
                delegate.m = isDropDown
            }
        }
    }
}
