/*
 * Sets up the screen for adjusting the island pill's size, position and colour, and keeps a live
 * preview in step with it. onCreate reads the display size in pixels, bounds the sliders from it,
 * loads the stored model from DataStore into modelLiveData, and then attaches listener objects.
 * Each listener object gets this activity, and sometimes the binding, plus an integer code. The
 * binding, the model LiveData, the screen sizes and overlayView are public, so those listeners can
 * reach them. On destroy, the preview overlay is removed and the running pill is shown again.
 */
package com.example.dynamicisland.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import ads.NativeAdManager
import colorpicker.ColorPickerLauncher
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.MyApp
import com.example.dynamicisland.model.AppearanceAdjustmentModel
import com.example.dynamicisland.service.MyAccessibilityService
import com.google.android.material.switchmaterial.SwitchMaterial
import util.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import config.AdConfig
import databinding.ActivityAppearanceAdjustmentBinding
import app.island.PillPreviewWindow
import app.prefs.DataStore
import screens.ShowPreviewAction
import screens.ActivityClickListener
import c4.BaseActivity
import screens.AppearanceButtonListener
import screens.CustomColorSwitchListener
import screens.DelayedAction
import screens.ModelObserver
import screens.SliderChangeListener

/**
 * Activity that allows users to adjust the appearance settings of the Dynamic Island UI,
 * including dimensions, position, and visual properties of the island components.
 */

class AppearanceAdjustmentActivity : BaseActivity() {

    private val tag = "B_AppearanceAdjustmentFragment"

    /**
     * Inflated on first use, which is the setContentView call in onCreate; the listener objects
     * get this same instance.
     */
    val binding: ActivityAppearanceAdjustmentBinding by lazy { ActivityAppearanceAdjustmentBinding.inflate(layoutInflater) }

    /**
     * Holds the model loaded in onCreate. updateSliderRange reads it with !!, so it must not be
     * called before onCreate sets it.
     */
    val modelLiveData = MutableLiveData<AppearanceAdjustmentModel>()

    /**
     * Screen size in pixels, zero until onCreate reads the display metrics. The slider bounds and
     * updateSliderRange both depend on these values.
     */
    var screenHeight: Float = 0f
    var screenWidth: Float = 0f
    private var windowManager: WindowManager? = null


    /**
     * Null until something outside this class sets it. onDestroy detaches it only when it is set.
     */
    var overlayView: PillPreviewWindow? = null

    private lateinit var helper: ColorPickerLauncher
    lateinit var modelLoader: DataStore

    private lateinit var customColorSwitch: SwitchMaterial
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The running pill hides while this screen shows its own preview.
        MyAccessibilityService.sendPillState(this, "action.pill.gone")

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // The preview action is queued with a 200 ms delay rather than run here inline.
        AppHelpers.postDelayed(200, ShowPreviewAction(this, 1))

        val displayMetrics = DisplayMetrics()
        windowManager!!.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels.toFloat()
        screenWidth = displayMetrics.widthPixels.toFloat()

        // Width range is 35–45% of the screen, starting at the minimum; on a 1080 px wide screen
        // that is 378 to 486.
        binding.widthSlider.value = screenWidth*0.35f
        binding.widthSlider.valueFrom = screenWidth*0.35f
        binding.widthSlider.valueTo = screenWidth*0.45f

        // Height range is 4–6% of the screen; on a 2400 px tall screen that is 96 to 144.
        binding.heightSlider.value = screenHeight*0.04f
        binding.heightSlider.valueFrom = screenHeight*0.04f
        binding.heightSlider.valueTo = screenHeight*0.06f

        binding.horizontalSlider.value = 0f
        // The bounds are symmetric around the centre and leave room for the pill: with width 1080
        // and pill 378, the range is −351 to 351.
        binding.horizontalSlider.valueFrom = -(screenWidth-binding.widthSlider.value)/2
        binding.horizontalSlider.valueTo = (screenWidth-binding.widthSlider.value)/2

        // GET STORED PREFERENCE
        modelLoader = DataStore(this)
        // The model is set before the observer is attached. LiveData still delivers this current
        // value to ModelObserver once the activity is started.
        val model = modelLoader.loadModel()
        modelLiveData.value = model

        helper = ColorPickerLauncher(this)

        binding.toolbarLayout.toolbar.title = getString(R.string.appearance_title)

        customColorSwitch = binding.customColorSwitchBtn

        // UPDATE CUSTOM COLOR VIEW
        applyCustomColorForeground(customColorSwitch.isChecked)

        //------------ Native Ad --------------
        if (!AdConfig.isPremium) {
            (applicationContext as MyApp).nativeAdManager?.let { nativeAdManager ->
                NativeAdManager.loadInto(
                    nativeAdManager,
                    this,
                    "native_appearence",
                    binding.adView,
                    null,
                    binding.adContainer,
                    R.layout.native_ad_6,
                    "bottom"
                )
            }
        }
        //-------------------------------------------

        // MODIFY PREFERENCE STATE
        modelLiveData.observe(this, ModelObserver(this))

        // NAVIGATION STATE
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 0))

        // ALLOW CUSTOM COLOR
        customColorSwitch.setOnCheckedChangeListener(CustomColorSwitchListener(this, 0))

        // PREVIEW STATE
        binding.previewButton.setOnClickListener(ActivityClickListener(this, 2))

        // WIDTH INCREASE
        binding.widthSlider.addOnChangeListener(SliderChangeListener(this, 2))

        // TOP PILL BUTTON STATE
        binding.topPillButton.setOnClickListener(AppearanceButtonListener(this, binding, 9))

        // BOTTOM PILL BUTTON STATE
        binding.bottomPillButton.setOnClickListener(AppearanceButtonListener(this, binding, 10))

        // HEIGHT INCREASE
        binding.heightSlider.addOnChangeListener(SliderChangeListener(this, 3))

        // Plus and minus share AppearanceButtonListener with the pill buttons; only the code
        // passed tells them apart here.
        binding.plusButton.setOnClickListener(AppearanceButtonListener(this, binding, 11))

        binding.minusButton.setOnClickListener(AppearanceButtonListener(this, binding, 12))

        // RADIUS STATE
        binding.radiusSlider.addOnChangeListener(SliderChangeListener(this, 4))

        // LEFT PILL BUTTON STATE
        binding.leftPillButton.setOnClickListener(AppearanceButtonListener(this, binding, 0))

        // RIGHT PILL BUTTON STATE
        binding.rightPillButton.setOnClickListener(AppearanceButtonListener(this, binding, 1))

        // HORIZONTALLY MOVE
        binding.horizontalSlider.addOnChangeListener(SliderChangeListener(this, 0))

        binding.moreButton.setOnClickListener(AppearanceButtonListener(this, binding, 2))

        // BACK STATE
        binding.backButton.setOnClickListener(ActivityClickListener(this, 1))

        // VERTICALLY MOVE
        binding.verticalSlider.addOnChangeListener(SliderChangeListener(this, 1))

        // DIFFERENT BUTTON STATES
        binding.saveButton.setOnClickListener(AppearanceButtonListener(this, binding, 3))
        binding.resetButton.setOnClickListener(AppearanceButtonListener(this, binding, 4))
        binding.doneButton.setOnClickListener(AppearanceButtonListener(this, binding, 5))
        binding.cancelButton.setOnClickListener(AppearanceButtonListener(this, binding, 6))
        binding.applyButton.setOnClickListener(AppearanceButtonListener(this, binding, 7))
        binding.closeButton.setOnClickListener(AppearanceButtonListener(this, binding, 8))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The overlay's parent view is removed through the overlay's own WindowManager, so it does
        // not outlive the activity. The visible message pairs with the gone message sent in
        // onCreate.
        overlayView?.let { it.windowManager.removeView(it.parentView) }
        MyAccessibilityService.sendPillState(this, "action.pill.visible")
    }

    /**
     * Updates the horizontal slider range based on the island pill width.
     *
     * @param value The current pill width.
     * Sets symmetric bounds around center for horizontal positioning.
     */
    fun updateSliderRange(value: Float) {
        // The value is reset to 0 before the bounds change, so it lies inside the new range. For
        // example, at width 486 on a 1080 px screen the range shrinks to ±297, and an old value of
        // 340 would be out of bounds.
        binding.horizontalSlider.value = 0f
        binding.horizontalSlider.valueFrom = -(screenWidth - value)/2
        binding.horizontalSlider.valueTo = (screenWidth - value)/2

        // The model is changed in place rather than re-posted, so observers of modelLiveData are
        // not notified of this change.
        val model = modelLiveData.value!!
        model.pillHorizontalPos = 0f
        overlayView?.setChildLeftMargin(binding.horizontalSlider.value)
    }

    /**
     * Applies custom foreground color visibility depending on the "allow custom color" switch state.
     */
    fun applyCustomColorForeground(allowCustomColor: Boolean) {
        if(allowCustomColor){
            binding.foregroundView.foreground = null
        }else{
            // When custom colour is off, this drawable is laid over the colour controls; when it
            // is on, clearing the foreground uncovers them.
            binding.foregroundView.foreground = resources.getDrawable(R.drawable.custom_color_foreground_bg)
        }
    }

    /**
     * Schedules a delayed action with a 1500ms delay on the current thread's looper.
     */
    fun scheduleDelayedAction(){
        // Looper.myLooper() is null on a thread without a looper, and the !! would then throw; the
        // action runs 1500 ms later.
        Handler(Looper.myLooper()!!).postDelayed(DelayedAction(this, 4), 1500)
    }

}
