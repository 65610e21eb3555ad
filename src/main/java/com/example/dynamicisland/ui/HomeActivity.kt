/*
 * Drives the home screen: it fills the feature cards, routes launcher shortcuts and intent actions
 * to other screens, and keeps the island switch in step with whether this package's accessibility
 * service is enabled. Three flows share state through prefDataStore and a few fields. The island
 * switch click sets pendingAccessibilityCheck, and onResume then rereads system settings and
 * clears it. Gaining window focus runs the notification permission check, which leads to
 * checkForUpdates once permission is granted or after any permission result. checkForUpdates
 * stores appUpdateManager for handleAppUpdateState, and onResume can also start a one-shot in-app
 * review.
 */
package com.example.dynamicisland.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.a4_2
import androidx.core.content.ContextCompat

import ads.AdManager
import ads.InterstitialAdHelper

import b1.q_2

import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import util.AppHelpers
import com.google.android.play.core.appupdate.e_2
import com.google.android.play.core.appupdate.j_2
import com.google.firebase.analytics.FirebaseAnalytics

import c4.BaseActivity

import config.AppState

import databinding.ActivityHomeBinding

import g7.c_2
import g7.m_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.prefs.DataStore

import compat.CompatHelper

class HomeActivity : BaseActivity() {
    val logTag = "B_HomeActivity"
    /**
     * Inflation happens on the first read of binding, which is setContentView in onCreate, so
     * every later binding access reuses the same views.
     */
    val bindingLazy: Lazy<ActivityHomeBinding> = lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }

    val binding: ActivityHomeBinding get() = bindingLazy.value
    /**
     * Runs the update check at most once per 24 hours and only while a cellular, VPN or Wi-Fi
     * transport is active. A passing check hands the update info to handleAppUpdateState through
     * the callback registered on the returned task.
     */
    fun checkForUpdates(context: Context) {
        Log.d("TAG_InAPP_Update", "checkForUpdates")

        val prefs = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)
        // The default of 0 means a first-ever call always passes the 24-hour gate.
        val lastExecutionTime = prefs.getLong("LAST_EXECUTION_TIME", 0)
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            val network = it.activeNetwork
            val networkCapabilities = it.getNetworkCapabilities(network)
            // A null capabilities object, for example when there is no active network, counts as
            // not connected. So does a network that has none of these three transports.
            val isConnected =
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_VPN
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))


            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in Int. With a last run at 10,000,
            // a call at 86,410,001 passes, and a call at 86,410,000 does not.
            val isAfter24Hours = System.currentTimeMillis() - lastExecutionTime > 24 * 60 * 60 * 1000


            if (isConnected && isAfter24Hours) {
                // The timestamp is written before the request is made, so a request that later
                // fails still blocks another attempt for a full day.
                prefs.edit().putLong("LAST_EXECUTION_TIME", System.currentTimeMillis()).apply()

                // Lazily creates the shared update component once per process
                val component: a4_2 = synchronized(AppHelpers::class.java) {
                    // The lock on the AppHelpers class makes concurrent callers share one a4_2 instead of
                    // each building one. It uses the application context when there is one and
                    // falls back to the given context only when applicationContext is null.
                    if (AppHelpers.updateComponent == null) {
                        val applicationContext = context.applicationContext
                        val moduleContext = applicationContext ?: context
                        val module = q_2()
                        module.a = moduleContext
                        AppHelpers.updateComponent = a4_2(module)
                    }
                    AppHelpers.updateComponent
                }
                // The result is stored in appUpdateManager even when null. handleAppUpdateState
                // reads that field, and a null leaves it with nothing to launch.
                val updateManager = (component.B as c_2).zza_2() as e_2?
                appUpdateManager = updateManager
                if (updateManager != null) {
                    val packageName = updateManager.b.packageName
                    val logger = com.google.android.play.core.appupdate.h_2.e
                    val updateService = updateManager.a
                    val connection = updateService.a
                    // With no service connection, the task is already failed with code -9 and
                    // nothing is posted. The error is logged only when the PlayCore tag is
                    // loggable at ERROR.
                    val updateInfoTask = if (connection == null) {
                        val args = arrayOf<Any>(-9)
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", g7.j_2.b(logger.a, "onError(%d)", *args))
                        }
                        o7.b_2.e(g5.j_2(-9, 1))
                    } else {
                        logger.a("requestUpdateInfo(%s)", packageName)
                        val source = g6.i_2()
                        val request = m_2(updateService, source, packageName, source)
                        connection.a().post(m_2(connection, source, source, request))
                        source.a
                    }
                    // The first listener passes the info to handleAppUpdateState with this
                    // activity. The second listener is registered with an empty body, so a failed
                    // lookup, including the -9 case above, ends silently.
                    if (updateInfoTask != null) {
                        updateInfoTask.d(g6.j_2.a) { appUpdateInfo: com.google.android.play.core.appupdate.a_2 ->
                            Log.d(
                                "TAG_InAPP_Update",
                                "checkForUpdates: 1 " + appUpdateInfo.a
                            )
                            handleAppUpdateState(this, appUpdateInfo)
                        }
                        updateInfoTask.c(g6.j_2.a) { }
                    }
                }
            }
        }

    }

    /**
     * Only created and loaded for non-premium users in onCreate, and it stays null for premium
     * users.
     */
    var interstitialAd: InterstitialAdHelper? = null
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set when the island switch sends the user to consent or accessibility settings. onResume
     * consumes it after rereading the enabled services.
     */
    var pendingAccessibilityCheck = false
    /**
     * Written by checkForUpdates and read by handleAppUpdateState.
     */
    var appUpdateManager: e_2? = null
    var backPressCount = DEFAULT_BACK_COUNT
    /**
     * This is a double-tap-to-exit rule. The first press moves the count from 0 to 1 and shows a
     * toast. A second press within 2000 ms reaches 2, resets the count and finishes. If the
     * delayed reset runs first, the next press starts over at 1.
     */
    override fun onBackPressed() {
        backPressCount++
        if (backPressCount >= 2) {
            backPressCount = DEFAULT_BACK_COUNT
            finish()
            super.onBackPressed()
        } else {
            Toast.makeText(this, getString(R.string.exit_tap_alert), Toast.LENGTH_SHORT).show()

            // Back presses are delivered on the main thread, so myLooper is that thread's looper
            // here and the reset runs on the same thread that increments the count.
            val looper = Looper.myLooper()!!
            Handler(looper).postDelayed({
                backPressCount = DEFAULT_BACK_COUNT
            }, 2000)

        }
    }

    /**
     * Both lateinit fields are assigned in onCreate, before onResume and onWindowFocusChanged read
     * them.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var prefDataStore: DataStore
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        prefDataStore = DataStore(this)
        // The banner and the button are shown or hidden together, based only on AppState.isPremium
        // at creation time.
        if (AppState.isPremium) {
            binding.premiumBanner.visibility = View.GONE
            binding.premiumButton.visibility = View.GONE
        } else {
            binding.premiumBanner.visibility = View.VISIBLE
            binding.premiumButton.visibility = View.VISIBLE
        }
        // Ads are set up only for non-premium users: a native ad in adFrame, and an interstitial
        // loaded ahead of time. If adManager is null, the native ad is skipped, but the
        // interstitial is still built with that null manager.
        if (!AppState.isPremium) {
            (applicationContext as MyApp).adManager?.apply {
                AdManager.showNativeAd(
                    this,
                    this@HomeActivity,
                    "native_home",
                    binding.adFrame,
                    null,
                    binding.adLoadingLayout,
                    R.layout.native_ad_23,
                    "bottom"
                )
            }
            interstitialAd = InterstitialAdHelper(this, "inter_home", (applicationContext as MyApp).adManager)
            interstitialAd!!.load()
        }

        with(binding) {

            pillIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@HomeActivity,
                    R.drawable.di_pill
                )
            )
            pillTitle.text = getString(R.string.home_pill_feature_title)
            pillDesc.text = getString(R.string.home_pill_feature_desc)


            // Smart Menu
            smartMenuIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@HomeActivity,
                    R.drawable.sm_enable
                )
            )
            smartMenuTitle.text = getString(R.string.home_smart_menu_title)
            smartMenuDesc.text = getString(R.string.home_smart_menu_desc)

            // Appearance
            appearanceIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@HomeActivity,
                    R.drawable.di_appear
                )
            )
            appearanceTitle.text = getString(R.string.home_appearance_title)
            appearanceDesc.text = getString(R.string.home_appearance_desc)

            // Preference
            preferenceIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    this@HomeActivity,
                    R.drawable.di_preference
                )
            )
            preferenceTitle.text = getString(R.string.home_preference_title)
            preferenceDesc.text = getString(R.string.home_preference_desc)
        }

        CoroutineScope(Dispatchers.Main).launch {
        }

        // A missing extra becomes "nothing", which matches no branch, so a normal launch opens no
        // extra screen.
        val fromShortcut = intent.extras?.getString("FromShortcut") ?: "nothing"
        when (fromShortcut) {
            "smart" -> {
                startActivity(
                    Intent(
                        this,
                        SmartMenuActivity::class.java
                    )
                )
            }
            "home" -> {
                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java
                    )
                )
            }
            "preference" -> {
                startActivity(
                    Intent(
                        this,
                        PreferenceActivity::class.java
                    )
                )
            }
        }

        // These checks are independent of the shortcut switch above. One launch can start both a
        // shortcut target and the screen for its action.
        if (intent.action == "SELECT_APP_ACTION") {
            startActivity(Intent(this, SelectsAppsActivity::class.java))
        }
        if (intent.action == "SELECT_CONTACT_ACTION") {
            startActivity(Intent(this, SelectsContactsActivity::class.java))
        }
        if (intent.action == "SELECT_CC_ACTION") {
            startActivity(Intent(this, ControlCenterActivity::class.java))
        }

        activityLauncher = registerForActivityResult(g.c_2()) { }

        // The switch shows checked only if the notification listener is enabled now and the
        // "notification_service" preference is true. This happens only in onCreate, so returning
        // from settings does not refresh it.
        notificationEnabled = CompatHelper.isNotificationListenerEnabled(this)
        binding.notificationSwitch.isChecked = notificationEnabled


        if (!prefDataStore.preferences.getBoolean("notification_service", false)) {
            binding.notificationSwitch.isChecked = false
        }

        registerForActivityResult(g.c_2()) { }


        // The callback ignores the result at startup. onResume is where the accessibility state is
        // applied to the UI.
        checkAccessibilityService { }



        with(binding) {
            notificationSwitch.setOnCheckedChangeListener { _, _ -> }
            // Clicking the switch only opens the system listener settings and never writes a
            // preference here.
            notificationSwitch.setOnClickListener {
                startActivity(
                    Intent(
                        Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                    )
                )
            }

            // A click does something only while "accessibility_service" is false. Users who have
            // not given consent ("new_user_consent" defaults to true) go to UserConsentActivity
            // first; everyone else goes straight to accessibility settings.
            islandSwitch.setOnClickListener {
                if (!prefDataStore.preferences.getBoolean(
                        "accessibility_service",
                        false
                    )
                ) {
                    firebaseAnalytics.logEvent("Accessibility_on", null)
                    pendingAccessibilityCheck = true
                    if (prefDataStore.preferences.getBoolean("new_user_consent", true)) {
                        startActivity(Intent(this@HomeActivity, UserConsentActivity::class.java))
                    } else {
                        startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                    }
                }
            }

            helpButton.setOnClickListener {
                firebaseAnalytics.logEvent("Helpbtn_home", null)
                startActivity(
                    Intent(
                        this@HomeActivity,
                        HelpScreenActivity::class.java
                    )
                )
            }
            premiumButton.setOnClickListener {
                startActivity(Intent(this@HomeActivity, SubscriptionActivity::class.java))
            }
            pillCard.setOnClickListener {
                    startActivity(
                        Intent(
                            this@HomeActivity,
                            PillFeatureActivity::class.java
                        )
                    )
            }
            smartMenuCard.setOnClickListener {
                    startActivity(
                        Intent(
                            this@HomeActivity,
                            SmartMenuActivity::class.java
                        )
                    )
            }
            appearanceCard.setOnClickListener {
                    startActivity(
                        Intent(
                            this@HomeActivity,
                            AppearanceAdjustmentActivity::class.java
                        )
                    )
            }
            preferenceCard.setOnClickListener {
                    startActivity(
                        Intent(
                            this@HomeActivity,
                            PreferenceActivity::class.java
                        )
                    )
            }
        }
    }


    var notificationEnabled = false
    /**
     * Handles permission results. For anything but a granted request 101, it shows the same
     * explanation dialog in both branches. Yes asks again with code 101, which comes back here. No
     * stores "show_notification_permission" as false, which stops onWindowFocusChanged from
     * checking again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for a denied or interrupted (no results) request 101 and also for any other request code.
        if (requestCode != 101 || grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED) {
            if (d0.f_2.d(this)) {

                Log.d("B_NotiPerm", "shouldShowRequestPermissionRationale")
                // Permission is denied (but not permanently), show explanation dialog
                AlertDialog.Builder(this).setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.this_permission_is_required_for_notifications) + " Are you want to grant it?")
                    .setCancelable(false)

                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        d0.f_2.c(
                            this,
                            arrayOf(POST_NOTIFICATIONS),
                            101
                        )
                        dialog.dismiss()
                    }

                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        prefDataStore.putBoolean("show_notification_permission", false)
                        dialog.dismiss()
                    }
                    .show()
            } else {
                Log.d("B_NotiPerm", "requestPermissions")

                AlertDialog.Builder(this).setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.this_permission_is_required_for_notifications) + " Are you want to grant it?")
                    .setCancelable(false)

                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        d0.f_2.c(
                            this, arrayOf(POST_NOTIFICATIONS), 101
                        )
                        dialog.dismiss()
                    }

                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        prefDataStore.putBoolean("show_notification_permission", false)
                        dialog.dismiss()
                    }
                    .show()
            }

        }

        // Reached after every permission result, granted or not, so a result always ends in an
        // update check, subject to its own 24-hour and network gates.
        checkForUpdates(this)

    }


    companion object {
        const val DEFAULT_BACK_COUNT = 0

        /**
         * Acts only on status 2. If the lookup with the j_2.a() options gives a result, its
         * intentSender is launched with request code 123 and no fill-in intent or flags. Otherwise
         * the flow is started through appUpdateManager, and its outcome is only logged.
         */
        @JvmStatic
        fun handleAppUpdateState(context: HomeActivity, appUpdateInfo: com.google.android.play.core.appupdate.a_2) {
            // 2: an update is available
            if (appUpdateInfo.a == 2) {
                if (appUpdateInfo.a(j_2.a()) != null) {

                    try {
                        // A null appUpdateManager skips the launch without any error.
                        if (context.appUpdateManager != null) {
                            val options = j_2.a()
                            if (appUpdateInfo.a(options) != null && appUpdateInfo.h.not()) {

                                // The h flag is set before the launch, so a second call with the
                                // same info object will not start a second flow.
                                appUpdateInfo.h = true
                                context.startIntentSenderForResult(
                                    appUpdateInfo.a(options).intentSender,
                                    123,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null
                                )

                            }
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        // A send failure is rethrown unchecked, so it is not handled in this
                        // method.
                        throw RuntimeException(e)
                    }
                } else {
                    // This branch returns no task when appUpdateManager is null, and then no
                    // listener is attached.
                    val options = j_2.a()
                    val updateFlow = context.appUpdateManager?.a(
                        appUpdateInfo, context, options
                    )
                    if (updateFlow != null) {
                        updateFlow.d(g6.j_2.a) { result: Int ->
                            Log.d("TAG_APP_UPDATE", "checkForUpdates: 2 $result")
                        }
                        updateFlow.c(g6.j_2.a) { e: Exception? ->
                            Log.d("TAG_APP_UPDATE", "checkForUpdates: 2 failed $e")
                        }
                    }

                }
            }
        }
    }

    /**
     * Persists the accessibility state under "accessibility_service", the key that onResume and
     * the island switch click read.
     */
    fun setAccessibilityEnabled(enabled: Boolean) {
        Log.d(logTag, "accessibilityUserService -> $enabled")
        prefDataStore.putBoolean("accessibility_service", enabled)
    }



    /**
     * Calls the callback exactly once: true for the first enabled-service entry that contains this
     * package name and does not contain "new", and false when no entry matches or the setting is
     * null.
     */
    fun checkAccessibilityService(callback: (Boolean) -> Unit) {
        try {
            val enabledServices = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            Log.d(logTag, "accessibilityEnabled -> $enabledServices")
            // The setting is a colon-separated list of components. For example,
            // "com.x/.IslandSvc:com.y/.Other" with packageName com.x matches the first entry and
            // reports true.
            val listEnabledServices = enabledServices?.split(":")
            listEnabledServices?.forEach {
                Log.d("TAG12345", "checkAccessibilityService:  $it")
                if (it.contains(
                        packageName.toString()
                    ) && it.contains("new").not()
                ) {
                    callback(true)
                    // This return exits checkAccessibilityService itself, since forEach is inline,
                    // so callback(false) below is not reached.
                    return
                }
            }
            callback(false)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            callback(false)
        }
    }



    /**
     * Optionally starts the in-app review, then refreshes the island switch from the stored
     * preference. If a switch click is pending, it rereads the system's enabled services and
     * rewrites the preference and the UI from them.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request starts, so each time it is set gives at most one
        // review request.
        if (AppState.shouldRequestReview) {
            AppState.shouldRequestReview = false
            Log.d("TAG_InAPP_Rate", "checkForRateApp")

            val context = applicationContext ?: this
            val reviewManager = com.google.android.play.core.review.b_2(
                com.google.android.play.core.review.d_2(context)
            )
            val reviewService = reviewManager.a
            val logger = com.google.android.play.core.review.d_2.c
            logger.c("requestInAppReview (%s)", reviewService.b)
            // Without a service connection, the flow is an already-failed task with code -1, and
            // nothing is posted.
            val flow = if (reviewService.a == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        b1.v_2.d(logger.a, "Play Store app is either not installed or not the official version")
                    )
                }
                o7.b_2.e(g5.j_2(-1, 2))
            } else {
                val source = g6.i_2()
                val connection = reviewService.a
                val request = i7.g_2(reviewService, source, source, 2)
                // Adding the source and attaching its completion handler happen under the
                // connection's lock object f. The counter k is read and incremented under the same
                // lock.
                synchronized(connection.f) {
                    connection.e.add(source)
                    source.a.l(h5.k_2(connection, source, 2))
                }
                synchronized(connection.f) {
                    if (connection.k.getAndIncrement() > 0) {
                        val connectionLogger = connection.b
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", b1.v_2.d(connectionLogger.a, "Already connected to the service."))
                        }
                    }
                }
                connection.a().post(i7.g_2(connection, source, request, 0))
                source.a
            }
            // Only a successful task passes its result back to reviewManager, and failures end
            // here.
            flow.l { task ->
                if (task.m()) {
                    val reviewInfo = task.i()
                    reviewManager.a(reviewInfo)
                }
            }
        }
        Log.d("TAG123", "onResume: " + prefDataStore.preferences.getBoolean("accessibility_service", true))
        // An enabled service shows the "unselected" drawable with the stop label and hides the
        // hint. A disabled service shows the "selected" drawable with the start label and shows
        // the hint. Each branch also writes the same value back through setAccessibilityEnabled.
        if (prefDataStore.preferences.getBoolean("accessibility_service", false)) {
            Log.d(logTag, "my statement execute call 1")
            binding.islandSwitch.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.island_switch_unselected_state
                )
            )
            binding.islandSwitchText.text = getString(R.string.tw_stop)
            setAccessibilityEnabled(true)
            binding.accessibilityHint.visibility = View.GONE
        } else {
            Log.d(logTag, "my statement execute call 2")
            binding.islandSwitch.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.island_switch_selected_state
                )
            )
            binding.islandSwitchText.text = getString(R.string.tw_start)
            setAccessibilityEnabled(false)
            binding.accessibilityHint.visibility = View.VISIBLE
        }
        Log.d(logTag, "onActivityResumed()")
        if (pendingAccessibilityCheck) {
            Log.d(logTag, "flag true")
            // The reread system state overrides what was just applied from the preference, and the
            // preference is updated to match it.
            checkAccessibilityService { isEnabled ->
                setAccessibilityEnabled(isEnabled)
                if (isEnabled) {
                    setAccessibilityEnabled(true)
                    binding.islandSwitchText.text = getString(R.string.tw_stop)
                    binding.islandSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.island_switch_unselected_state
                        )
                    )
                    binding.accessibilityHint.visibility = View.GONE
                } else {
                    setAccessibilityEnabled(false)
                    binding.islandSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.island_switch_selected_state
                        )
                    )
                    binding.accessibilityHint.visibility = View.VISIBLE
                }
                // The flag is cleared inside the callback, which checkAccessibilityService always
                // invokes, so the reread happens once per switch click.
                pendingAccessibilityCheck = false
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // The default is true, so the check repeats on every focus gain until a No on the
            // explanation dialog stores it as false. POST_NOTIFICATIONS is a runtime permission
            // only from API 33.
            if (prefDataStore.preferences.getBoolean("show_notification_permission", true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkNotificationPermission()
                }
            }
        }

    }

    /**
     * When the permission is already granted, it goes straight to checkForUpdates. Otherwise it
     * either shows the explanation dialog or requests POST_NOTIFICATIONS directly with code 101,
     * and onRequestPermissionsResult then continues the flow.
     */
    private fun checkNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            Log.d("B_NotiPerm", "checkNotificationPermission: not granted")


            // Both the dialog's Yes and the direct request below use request code 101, which
            // onRequestPermissionsResult treats as this permission.
            if (d0.f_2.d(this)) {

                Log.d("B_NotiPerm", "shouldShowRequestPermissionRationale")
                // Permission is denied (but not permanently), show explanation dialog
                AlertDialog.Builder(this).setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.this_permission_is_required_for_notifications) + " Are you want to grant it?")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        d0.f_2.c(
                            this, arrayOf(POST_NOTIFICATIONS), 101
                        )
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        prefDataStore.putBoolean("show_notification_permission", false)
                        dialog.dismiss()
                    }
                    .show()
            } else {

                Log.d("B_NotiPerm", "requestPermissions")
                d0.f_2.c(
                    this, arrayOf(POST_NOTIFICATIONS), 101
                )

            }
        } else {
            Log.d("B_NotiPerm", "checkNotificationPermission: granted")
            checkForUpdates(this)
        }
    }
}
