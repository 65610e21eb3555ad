/*
 * Shows a color picker dialog that edits either one solid color or a list of gradient colors, and
 * draws the result in a CustomPreview. v inflates the layout, checks that every required view
 * exists and caches the binding and the key widgets. G then reads ColorPickerArgs, restores the
 * gradient type and its slider value, and chooses a solid or gradient display. It also embeds a
 * ColorPickerFragment for the current color and wires up the list of chosen colors. The listeners
 * receive this fragment plus an integer tag, and they share its state: selectedColorsList,
 * gradientType and the three per-type slider values.
 */
package colorpicker2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.HideKeyboardFocusListener
import androidx.appcompat.widget.PickerPageWatcher
import androidx.appcompat.widget.SpinnerChoiceListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.a_2
import androidx.fragment.app.q_2
import androidx.lifecycle.ValueProducer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.custom.colorpicker.custom.CustomPreview
import com.dynamic.island.lighting.notch.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout
import colorpicker.ColorSelectionListener
import app.color.picker.SelectedColorAdapter
import app.color.picker.SpinnerItemAdapter
import app.color.picker.SelectedColorsTouchCallback
import databinding.ColorPickerDialogBinding
import colorpicker3.ColorPickerFragment
import model.ColorPickerArgs

import java.util.Locale

/**
 * All inputs arrive through the constructor, and G copies most of pickerArgs into fields before
 * using them.
 */
class GradientColorPickerFragment(
    @JvmField val context: Context,
    @JvmField val pickerArgs: ColorPickerArgs,
    @JvmField val colorSelectionListener: ColorSelectionListener

) : q_2() {

    companion object {
        /**
         * These strings are both the spinner labels, in the order of gradientTypes, and the keys
         * that updateSliderForType matches.
         */
        private const val LINEAR_TYPE = "Linear"
        private const val RADIAL_TYPE = "Radial"
        private const val SWEEP_TYPE = "Sweep"

        /**
         * These values are compared against colorModeCase in G. DEFAULT_MODE is first turned into
         * -1, so neither the solid branch nor the gradient branch runs.
         */
        const val DEFAULT_MODE = 0
        private const val SOLID_COLOR = 1
        const val GRADIENT_COLOR = 2

    }

    lateinit var binding: ColorPickerDialogBinding
    lateinit var selectedColorsAdapter: SelectedColorAdapter
    lateinit var fragmentContainerView: FragmentContainerView
    lateinit var gradientAngleSlider: Slider
    lateinit var gradientTypeSpinner: Spinner
    lateinit var customPreview: CustomPreview
    /**
     * Holds the colors shown in the preview and the horizontal list. In gradient mode it becomes
     * the same list object as pickerArgs.colorList.
     */
    @JvmField var selectedColorsList: ArrayList<Int> = ArrayList()
    @JvmField var selectedColorPosition = 0
    /**
     * Index into gradientTypes: 0 linear, 1 radial, 2 sweep. It is passed straight to
     * customPreview.setGradientType.
     */
    @JvmField var gradientType = 0
    /**
     * Overwritten from pickerArgs in G, and forced to 1 when the solid branch runs.
     */
    @JvmField var selectionMode: Int = 2
    @JvmField var colorMode: Int = 1
    var lastColor: Int? = -1
    var solidColorHint: Int? = null
    var selectedColor: Int = Color.parseColor("#FFFFFF")
    var colorList: ArrayList<Int>? = null
    var showOptions: Boolean = true

    /**
     * Last alpha percent written to the colorHexAlpha label. colorToHex compares against it so the
     * label is rewritten only when the percent changes.
     */
    var alphaPercent: Int = 0

    val gradientTypes = arrayListOf(LINEAR_TYPE, RADIAL_TYPE, SWEEP_TYPE)
    /**
     * Remembered slider value for each gradient type, so switching types in updateSliderForType
     * restores the earlier position.
     */
    var linearAngle = 0f
    var radialValue = 100f
    var sweepValue = 1f

    /**
     * Formats the color as six uppercase hex digits RRGGBB and drops alpha. Alpha is reported
     * separately as a percent, truncated: alpha 128 gives 128/255*100 = 50.19, shown as "50%".
     */
    fun colorToHex(color: Int): String {
        val alpha = Color.alpha(color).toFloat()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val newPercent = (alpha / 255 * 100).toInt()

        // Because alphaPercent starts at 0, a fully transparent color never triggers this write on
        // first use.
        if (newPercent != this.alphaPercent) {
            this.alphaPercent = newPercent
            this.binding.colorHexAlpha.text = "$newPercent%"
        }
        return String.format(
            Locale.getDefault(), "%02X%02X%02X", red, green, blue
        ).trim()
    }

    /**
     * Gives the slider the range and step of the chosen type. Linear runs 0 to 315 in steps of 45,
     * which is eight directions. Radial runs 10 to 100 in steps of 10, and sweep runs 1 to 9 in
     * steps of 1. A type string outside the three constants leaves the slider unchanged.
     */
    fun updateSliderForType(type: String) {
        when (type) {
            LINEAR_TYPE -> {
                gradientAngleSlider.value = linearAngle
                gradientAngleSlider.valueFrom = 0f
                gradientAngleSlider.valueTo = 315f
                gradientAngleSlider.stepSize = 45f
            }

            RADIAL_TYPE -> {
                gradientAngleSlider.value = radialValue
                gradientAngleSlider.valueFrom = 10f
                gradientAngleSlider.valueTo = 100f
                gradientAngleSlider.stepSize = 10f
            }

            SWEEP_TYPE -> {
                gradientAngleSlider.value = sweepValue
                gradientAngleSlider.valueFrom = 1f
                gradientAngleSlider.valueTo = 9f
                gradientAngleSlider.stepSize = 1f
            }
        }
    }

    /**
     * Runs after v, because it reads binding and the lateinit widget fields. Reaching them before
     * v assigns them throws UninitializedPropertyAccessException.
     */
    override fun G(view: View) {

        // One PickerActionListener class serves four views, told apart by tags 0 to 3.
        binding.gradientSpinnerText.setOnClickListener(PickerActionListener(this, 0))

        val spinnerAdapter = SpinnerItemAdapter(context, gradientTypes, 0)
        gradientTypeSpinner.adapter = spinnerAdapter
        gradientTypeSpinner.onItemSelectedListener = SpinnerChoiceListener(2, this)

        gradientAngleSlider.addOnChangeListener(GradientAngleListener(this))

        this.showOptions = pickerArgs.showOptions
        this.selectionMode = pickerArgs.selectionMode
        this.colorMode = pickerArgs.colorMode
        this.lastColor = pickerArgs.lastColor
        this.solidColorHint = pickerArgs.solidColorHint

        val savedColorType = pickerArgs.colorType

        this.colorList = pickerArgs.colorList

        // The saved gradient type is only restored in gradient mode. A colorType of 0 becomes -1
        // and matches no branch, so the slider keeps its layout defaults.
        if (this.colorMode == GRADIENT_COLOR) {

            val gradientTypeCase =
                if (savedColorType == 0) -1 else EnumIndexMaps.typeIndexMap[
                    ColorModeHelper.ordinal(
                        savedColorType
                    )
                ]

            val savedPointValue = pickerArgs.pointValue

            // 1 = linear, 2 = radial, 3 = sweep
            when (gradientTypeCase) {
                1 -> {

                    gradientType = 0
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 315f
                    gradientAngleSlider.stepSize = 45f
                    gradientTypeSpinner.setSelection(gradientType)
                    // The stored point counts from 1. For example, pointValue 3 gives (3 - 1) * 45
                    // = 90 degrees. pointValue must be non-null in all three branches, or the !!
                    // throws.
                    linearAngle = ((savedPointValue!! - 1) * 45).toFloat()
                    customPreview.setLinearPoint(savedPointValue)
                }

                2 -> {

                    gradientType = 1
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 100f
                    gradientAngleSlider.stepSize = 10f
                    gradientTypeSpinner.setSelection(gradientType)
                    // pointValue 5 gives radialValue 50. The raw point, not the scaled value, goes
                    // to the preview.
                    radialValue = (savedPointValue!! * 10).toFloat()
                    customPreview.setRadialPoint(savedPointValue)
                }

                3 -> {
                    gradientType = 2
                    gradientAngleSlider.valueFrom = 0f
                    gradientAngleSlider.valueTo = 9f
                    gradientAngleSlider.stepSize = 1f
                    gradientTypeSpinner.setSelection(gradientType)
                    sweepValue = savedPointValue!!.toFloat()
                    customPreview.setSweepPoint(savedPointValue)
                }

            }

        }

        // Maps colorMode through EnumIndexMaps.modeIndexMap, and the result is compared with the
        // SOLID_COLOR and GRADIENT_COLOR constants.
        val colorModeCase = if (this.colorMode == DEFAULT_MODE) -1 else EnumIndexMaps.modeIndexMap[
            ColorModeHelper.ordinal(
                this.colorMode
            )
        ]

        when (colorModeCase) {
            SOLID_COLOR -> {

                this.selectionMode = 1
                // lastColor must be non-null here, and it becomes the single entry that
                // applySolidColor reads at index 0.
                selectedColorsList.add(this.lastColor!!)
                binding.gradientSettingLayout.visibility = View.GONE
                binding.recyclerViewSelectedColors.visibility = View.GONE
                applySolidColor(selectedColorsList)
            }

            GRADIENT_COLOR -> {
                // A gradient list with a single color is drawn as a solid preview, but the
                // gradient options still show. The list is the same instance as
                // pickerArgs.colorList, not a copy.
                if (this.colorList!!.size != 1) {
                    selectedColorsList = this.colorList!!
                    // solidColorHint must be non-null in gradient mode, in both branches.
                    selectedColor = solidColorHint!!
                    binding.gradientSettingLayout.visibility =
                        if (showOptions) View.VISIBLE else View.GONE
                    applyGradientColors(selectedColorsList)
                } else {
                    selectedColorsList = this.colorList!!
                    selectedColor = solidColorHint!!
                    binding.gradientSettingLayout.visibility = if (showOptions) View.VISIBLE else View.GONE
                    applySolidColor(selectedColorsList)
                }
            }
        }

        binding.buttonDone.setOnClickListener(PickerActionListener(this, 1))
        binding.buttonCancel.setOnClickListener(PickerActionListener(this, 2))

        // The embedded picker starts on the color at selectedColorPosition, so selectedColorsList
        // needs an entry at that index by this point. ColorSelectCallback gets this fragment with
        // tag 0.
        val fragmentTransaction = a_2(h())
        fragmentTransaction.h(
            fragmentContainerView.id,
            ColorPickerFragment(
                selectedColorsList[selectedColorPosition],
                ColorSelectCallback(this, 0)
            ),
            null
        )
        fragmentTransaction.d(false)

        // The two labels fill the exposed dropdown. PickerPageWatcher, tagged 1, reacts to changes
        // in its text.
        val colorPickerTypes = arrayListOf("Color Picker", "Colors Pallets")
        val adapter = ArrayAdapter(
            context,
            R.layout.dropdown_menu_popup_item,
            colorPickerTypes
        )
        val autoCompleteTextView = binding.filledExposedDropdown
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.addTextChangedListener(PickerPageWatcher(1, this))

        // The adapter gets colorMode and three callbacks into this fragment, two of them
        // ColorListActionCallback with tags 1 and 0.
        this.selectedColorsAdapter = SelectedColorAdapter(
            colorMode,
            ColorListActionCallback(this, 1),
            ValueProducer(3, this),
            ColorListActionCallback(this, 0)
        )
        binding.recyclerViewSelectedColors.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSelectedColors.adapter = this.selectedColorsAdapter
        binding.recyclerViewSelectedColors.scrollToPosition(selectedColorsList.size)
        // Redraws the gradient preview once the list is wired, for gradient lists of two or more
        // colors. A single color stays a solid preview.
        if (this.colorMode == GRADIENT_COLOR && selectedColorsList.size > 1) {
            applyGradientColors(selectedColorsList)
        }

        // SelectedColorsTouchCallback wraps the same adapter, so touch gestures on the list act on
        // selectedColorsAdapter.
        val itemTouchHelper = ItemTouchHelper(
            SelectedColorsTouchCallback(
                selectedColorsAdapter
            )
        )
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewSelectedColors)

        // Hands the adapter the shared list and the current position. The posted
        // AdapterRefreshRunnable then runs later on the UI thread, after the RecyclerView has its
        // adapter and layout manager.
        selectedColorsAdapter.setSelectedColors(selectedColorsList, selectedColorPosition)
        binding.recyclerViewSelectedColors.post(AdapterRefreshRunnable(this, 0))

        binding.colorApplyBtn.setOnClickListener(PickerActionListener(this, 3))
        binding.btnApply.setOnClickListener(NoOpClickListener(0))
        binding.colorHex.setOnClickListener(NoOpClickListener(1))

        // The hex field gets a HideKeyboardFocusListener with tag 1 to react to focus changes.
        binding.colorHex.setOnFocusChangeListener(
            HideKeyboardFocusListener(1, this)
        )


    }


    /**
     * The same list serves as both the gradient colors and the sweep color array. invalidate makes
     * the preview redraw with the new gradientType.
     */
    fun applyGradientColors(colors: ArrayList<Int>) {
        customPreview.setIsGradient(true)
        customPreview.setGradientColors(colors)
        customPreview.setSweepColorArray(colors)
        customPreview.setGradientType(gradientType)
        customPreview.invalidate()
    }

    /**
     * Reads only the first color, so the list must be non-empty or colors[0] throws.
     */
    fun applySolidColor(colors: ArrayList<Int>) {
        customPreview.setIsGradient(false)
        customPreview.setColor(colors[0])
        customPreview.invalidate()
    }

    /**
     * Inflates without attaching to container and builds ColorPickerDialogBinding by hand. A
     * missing view fails at once here rather than later in G.
     */
    override fun v(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(
            R.layout.color_picker_dialog,
            container,
            false
        )

        // Every view of the layout must be present, checked in layout order
        fun <T : View> requireView(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Some views are looked up only to confirm they exist and are not kept. The root must be a
        // ConstraintLayout, or the cast below throws ClassCastException.
        val btnApply = requireView<ImageView>(R.id.btn_apply)
        val buttonCancel = requireView<ImageView>(R.id.button_cancel)
        val buttonDeleteColor = requireView<ImageView>(R.id.button_delete_color)
        val buttonDone = requireView<FrameLayout>(R.id.button_done)
        val colorApplyBtn = requireView<Button>(R.id.color_apply_btn)
        requireView<LinearLayout>(R.id.color_code_hex_lt)
        val colorHex = requireView<EditText>(R.id.colorHex)
        val colorHexAlpha = requireView<TextView>(R.id.color_hex_alpha)
        val colorHexPreview = requireView<MaterialCardView>(R.id.color_hex_preview)
        val colorType = requireView<TextView>(R.id.color_type)
        val preview = requireView<CustomPreview>(R.id.custom_preview)
        val filledExposedDropdown = requireView<AutoCompleteTextView>(R.id.filled_exposed_dropdown)
        requireView<AutoCompleteTextView>(R.id.filled_exposed_dropdown_gradient)
        val fragmentContainer = requireView<FragmentContainerView>(R.id.fragment_container_view)
        requireView<TextInputLayout>(R.id.gradient_option_tl)
        val gradientSettingLayout = requireView<ConstraintLayout>(R.id.gradient_setting_layout)
        val gradientSlider = requireView<Slider>(R.id.gradient_slider)
        val gradientSpinner = requireView<Spinner>(R.id.gradient_spinner)
        val gradientSpinnerText = requireView<TextView>(R.id.gradient_spinner_text)
        val recyclerView = requireView<RecyclerView>(R.id.recycler_view_selected_colors)
        requireView<Spinner>(R.id.spinner)

        this.binding = ColorPickerDialogBinding(
            rootView as ConstraintLayout,
            btnApply,
            buttonCancel,
            buttonDone,
            colorApplyBtn,
            colorHex,
            colorHexAlpha,
            colorHexPreview,
            colorType,
            preview,
            filledExposedDropdown,
            fragmentContainer,
            gradientSettingLayout,
            gradientSlider,
            gradientSpinner,
            gradientSpinnerText,
            recyclerView,
            buttonDeleteColor
        )
        this.fragmentContainerView = fragmentContainer
        this.gradientAngleSlider = gradientSlider
        // customPreview and gradientTypeSpinner come from the binding, so they are the same view
        // objects as preview and gradientSpinner above.
        this.customPreview = this.binding.customPreview
        this.gradientTypeSpinner = this.binding.gradientSpinner

        return this.binding.root
    }

}
