/*
 * Builds the screen where the pill's look and placement are tuned. onCreateView inflates the
 * layout and gathers its controls into an AppearanceBinding. onViewCreated then sizes the sliders
 * from the display, loads the saved AppearanceAdjustmentModel from DataStore into modelLiveData,
 * hides the running pill, opens a PillPreviewWindow and wires the listeners. Each listener and the
 * observer is built with this fragment and an integer, which gives them its public state: binding,
 * modelLiveData, pillController, the screen sizes and the two update methods. onDestroyView closes
 * the preview and shows the pill again, so the two lifecycle calls work as a pair.
 */
package com.example.dynamicisland.fragment

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.a0_2
import androidx.viewbinding.ViewBindings
import com.dynamic.island.lighting.notch.R
import com.example.dynamicisland.model.AppearanceAdjustmentModel
import com.example.dynamicisland.service.MyAccessibilityService
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding.AppearanceBinding
import app.binding.ToolbarBinding
import app.island.PillPreviewWindow
import app.ui.AppearanceClickListener
import app.ui.AppearanceObserver
import app.ui.PillSliderListener
import app.ui.ToggleCheckListener
import app.prefs.DataStore
import colorpicker.ColorPickerLauncher

/**
 * Needs its host to attach before the view is made, because onViewCreated reads attachedContext
 * through !!.
 */
class AppearanceAdjustmentFragment : Fragment() {
    /**
     * Tag for the Log.d call made when the preview window fails to open.
     */
    val TAG = "B_AppearanceAdjustmentFragment"
    /**
     * Set in onAttach; onViewCreated dereferences it with !!, relying on the fragment lifecycle
     * calling onAttach before any view is created.
     */
    var attachedContext: Context? = null
    /**
     * Filled from modelRepository in onViewCreated before the observer is registered;
     * updatePillRange writes into the held model through !!.
     */
    @JvmField val modelLiveData = a0_2<AppearanceAdjustmentModel?>()
    /**
     * Assigned in onViewCreated from attachedContext; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelRepository: DataStore

    /**
     * The same object as binding.customColorSwitchBtn, kept here once setListeners assigns it.
     */
    lateinit var customColorSwitch: SwitchMaterial
    /**
     * Display size in pixels, 0 until onViewCreated reads the metrics; the slider bounds and
     * updatePillRange are computed from these two values.
     */
    @JvmField var screenWidth = 0f
    @JvmField var screenHeight = 0f
    /**
     * Non-null only while a preview window has been shown and not yet removed in onDestroyView.
     */
    @JvmField var pillController: PillPreviewWindow? = null
    lateinit var colorPicker: ColorPickerLauncher
    /**
     * Taken from the context in onViewCreated and used only to read the display metrics there.
     */
    var windowManager: WindowManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.fragment_appearence_adjustment, container, false)
        // Look up every required child; the first missing one is reported by its id
        var missingId = R.id.appearance_toolbar
        // The do-while(false) exists only so each break can jump past the return to the throw
        // below. The text views and icon frames are only checked for presence and are not kept in
        // the binding.
        do {
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId) ?: break
            val toolbarBinding = ToolbarBinding(toolbar)
            missingId = R.id.bg_color_text
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.content_color_text
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.corner_minus_btn
            val cornerMinusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.corner_plus_btn
            val cornerPlusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.custom_color_foreground_lt
            val customColorForegroundLt = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: break
            missingId = R.id.custom_color_switch_btn
            val customColorSwitchBtn = ViewBindings.findChildViewById<SwitchMaterial>(view, missingId) ?: break
            missingId = R.id.hX_minus_btn
            val hxMinusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.hX_plus_btn
            val hxPlusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.height_minus_btn
            val heightMinusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.height_plus_btn
            val heightPlusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.icon_lt
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break
            missingId = R.id.icon_lt2
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break
            missingId = R.id.icon_lt3
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break
            missingId = R.id.icon_lt4
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break
            missingId = R.id.icon_lt5
            ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: break
            missingId = R.id.pillBgColor
            val pillBgColor = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: break
            missingId = R.id.pillContentColor
            val pillContentColor = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: break
            missingId = R.id.pillCorner
            val pillCorner = ViewBindings.findChildViewById<Slider>(view, missingId) ?: break
            missingId = R.id.pillGlowColor
            val pillGlowColor = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: break
            missingId = R.id.pill_glow_switch_btn
            val pillGlowSwitchBtn = ViewBindings.findChildViewById<SwitchMaterial>(view, missingId) ?: break
            missingId = R.id.pillHeight
            val pillHeight = ViewBindings.findChildViewById<Slider>(view, missingId) ?: break
            missingId = R.id.pillHorizontal
            val pillHorizontal = ViewBindings.findChildViewById<Slider>(view, missingId) ?: break
            missingId = R.id.pillTitleColor
            val pillTitleColor = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: break
            missingId = R.id.pillVertical
            val pillVertical = ViewBindings.findChildViewById<Slider>(view, missingId) ?: break
            missingId = R.id.pillWidth
            val pillWidth = ViewBindings.findChildViewById<Slider>(view, missingId) ?: break
            missingId = R.id.title_color_text
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.vY_minus_btn
            val vYMinusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.vY_plus_btn
            val vYPlusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.width_minus_btn
            val widthMinusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            missingId = R.id.width_plus_btn
            val widthPlusButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: break
            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            val root = view as ConstraintLayout
            binding = AppearanceBinding(
                root, toolbarBinding, cornerMinusButton, cornerPlusButton,
                customColorForegroundLt, customColorSwitchBtn, hxMinusButton, hxPlusButton,
                heightMinusButton, heightPlusButton, pillBgColor, pillContentColor, pillCorner,
                pillGlowColor, pillGlowSwitchBtn, pillHeight, pillHorizontal,
                pillTitleColor, pillVertical, pillWidth, vYMinusButton,
                vYPlusButton, widthMinusButton, widthPlusButton
            )
            return root
        } while (false)
        // Reached only through a break. getResourceName turns the last id tried into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Order matters here: the metrics come before the slider bounds, pillWidth's value before the
     * horizontal bounds that read it, and the model before its observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        windowManager = attachedContext!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager!!.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels.toFloat()
        screenWidth = displayMetrics.widthPixels.toFloat()

        // On a 1080-pixel-wide screen the width slider runs from 378 to 486 and starts at 378, its
        // minimum.
        binding.pillWidth.value = screenWidth * 0.35f
        binding.pillWidth.valueFrom = screenWidth * 0.35f
        binding.pillWidth.valueTo = screenWidth * 0.45f

        // On a 2400-pixel-tall screen the height slider runs from 96 to 144 and starts at 96.
        binding.pillHeight.value = screenHeight * 0.04f
        binding.pillHeight.valueFrom = screenHeight * 0.04f
        binding.pillHeight.valueTo = screenHeight * 0.06f

        // The offset starts centred at 0 and may move half the free width either way. With a width
        // of 1080 and a pill of 378, (1080 - 378) / 2 = 351, giving a range of -351 to 351.
        binding.pillHorizontal.value = 0.0f
        binding.pillHorizontal.valueFrom = -((screenWidth - binding.pillWidth.value) / 2f)
        binding.pillHorizontal.valueTo = ((screenWidth - binding.pillWidth.value) / 2f)

        // The stored model is put into modelLiveData before the observer is attached, so the
        // observer registered below already has a value waiting.
        modelRepository = DataStore(attachedContext!!)
        modelLiveData.value = modelRepository.getAppearanceAdjustment()
        // A failed preview window is not fatal. pillController then stays null (it is set only once
        // the window is shown), which is why later uses go through ?.
        // The running pill hides while this screen shows its own preview.
        MyAccessibilityService.sendPillState(attachedContext!!, "action.pill.gone")
        try {
            val controller = PillPreviewWindow(attachedContext!!)
            controller.show()
            pillController = controller
        } catch (e: Exception) {
            e.printStackTrace()
            val message = e.message
            Log.d(this.TAG, "view Exception->" + message)
            Toast.makeText(attachedContext!!, "view not inflate!", Toast.LENGTH_SHORT).show()
        }
        colorPicker = ColorPickerLauncher(attachedContext!!)
        // Tied to viewLifecycleOwner, so the observer stops with the view rather than with the
        // fragment.
        modelLiveData.observe(viewLifecycleOwner, AppearanceObserver(0, this))
        // Listeners are attached last, after the binding, the model and the preview are in place.
        setListeners()
    }

    /**
     * Each click target gets an AppearanceClickListener with its own integer, using 0 through 15
     * once each. Each slider gets a PillSliderListener, using 0 through 4. The fragment is passed
     * so each listener can reach its public state.
     */
    private fun setListeners() {
        binding.toolbarBinding.toolbar.title = "Appearance & adjustment"
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(
            AppearanceClickListener(
                this,
                7
            )
        )

        customColorSwitch = binding.customColorSwitchBtn
        // Applies the switch's current state before its listener exists, so the overlay matches
        // the switch from the start.
        updateCustomColorForeground(customColorSwitch.isChecked)
        customColorSwitch.setOnCheckedChangeListener(ToggleCheckListener(0, this))

        binding.pillGlowSwitchBtn.setOnClickListener(
            AppearanceClickListener(
                this,
                8
            )
        )
        binding.pillWidth.addOnChangeListener(PillSliderListener(this, 3))
        binding.widthPlusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                9
            )
        )
        binding.widthMinusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                10
            )
        )

        binding.pillHeight.addOnChangeListener(PillSliderListener(this, 4))
        binding.heightPlusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                11
            )
        )
        binding.heightMinusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                12
            )
        )

        binding.pillCorner.addOnChangeListener(PillSliderListener(this, 0))
        binding.cornerPlusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                13
            )
        )
        binding.cornerMinusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                14
            )
        )

        binding.pillHorizontal.addOnChangeListener(PillSliderListener(this, 1))
        binding.hxPlusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                15
            )
        )
        binding.hxMinusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                0
            )
        )
        binding.pillVertical.addOnChangeListener(PillSliderListener(this, 2))
        binding.vYPlusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                1
            )
        )
        binding.vYMinusButton.setOnClickListener(
            AppearanceClickListener(
                this,
                2
            )
        )

        binding.pillGlowColor.setOnClickListener(
            AppearanceClickListener(
                this,
                3
            )
        )
        binding.pillBgColor.setOnClickListener(
            AppearanceClickListener(
                this,
                4
            )
        )
        binding.pillTitleColor.setOnClickListener(
            AppearanceClickListener(
                this,
                5
            )
        )
        binding.pillContentColor.setOnClickListener(
            AppearanceClickListener(
                this,
                6
            )
        )
    }

    /**
     * When checked, clears the foreground of customColorForegroundLt; when unchecked, lays
     * custom_color_foreground_bg over it as a foreground drawable. Needs binding to be assigned
     * and the fragment to be attached, since requireContext throws when detached.
     */
    fun updateCustomColorForeground(switchChecked: Boolean) {
        if (switchChecked) {
            binding.customColorForegroundLt.foreground = null
        } else {
            val drawable =
                requireContext().resources.getDrawable(R.drawable.custom_color_foreground_bg)
            binding.customColorForegroundLt.foreground = drawable
        }
    }

    // Re-centres the horizontal slider range for the given pill width
    fun updatePillRange(width: Float) {
        // Resetting the value to 0 first keeps it inside the new bounds, because 0 lies in any
        // symmetric range. For example, a width of 486 on a 1080 screen gives (1080 - 486) / 2 =
        // 297, so the range becomes -297 to 297.
        binding.pillHorizontal.value = 0f
        binding.pillHorizontal.valueFrom = -((screenWidth - width) / 2f)
        binding.pillHorizontal.valueTo = ((screenWidth - width) / 2f)
        // Keeps the held model in step with the slider; this throws if modelLiveData holds no
        // model.
        modelLiveData.value!!.pillHorizontalPos = 0f
        // Moves the preview back to centre; this is skipped when no preview window was shown.
        pillController?.setChildLeftMargin(binding.pillHorizontal.value)
    }

    /**
     * Undoes the setup in onViewCreated. It removes the preview's parentView through the preview's
     * own window manager, then sends action.pill.visible to match the action.pill.gone sent there.
     * requireContext works here because onDestroyView runs before the fragment detaches.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pillController?.let {
            it.windowManager.removeView(it.parentView)
        }
        // The window is gone: a later view that fails to show its own removes nothing.
        pillController = null
        MyAccessibilityService.sendPillState(requireContext(), "action.pill.visible")
    }

    /**
     * Assigned in onCreateView; every binding access in the other methods depends on that call
     * having run.
     */
    lateinit var binding: AppearanceBinding
}
