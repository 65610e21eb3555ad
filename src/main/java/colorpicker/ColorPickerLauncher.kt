/*
 * Opens a color picker in one of two ways. With pickerMode 1 it starts ColorPickerActivity through
 * the activity result registry; otherwise it shows GradientColorPickerFragment as a full-screen
 * dialog that cannot be cancelled. showPicker reads pickerMode, colorMode and selectedColor when
 * it is called, so callers set them first. In the activity path the result reaches a
 * ToolbarListener built with kind 2 and this launcher. That listener reads colorMode and
 * colorListener back from the launcher, so colorListener must be set before the result arrives.
 */
package colorpicker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.ui.ColorPickerListener
import colorpicker2.GradientColorPickerFragment
import com.custom.colorpicker.ColorPickerActivity
import com.dynamic.island.lighting.notch.R
import java.io.Serializable
import listeners.ToolbarListener
import model.ColorPickerArgs

/**
 * Every path in showPicker that uses context either casts it to AppCompatActivity or asserts it
 * non-null, so by then it must be a non-null AppCompatActivity.
 */
class ColorPickerLauncher(val context: Context?) {

    private val colors = intArrayOf(
        Color.parseColor("#9400D3"),
        Color.parseColor("#4B0082"),
        Color.parseColor("#0000FF"),
        Color.parseColor("#00FF00"),
        Color.parseColor("#FFFF00"),
        Color.parseColor("#FF7F00"),
        Color.parseColor("#FF0000")
    )

    /**
     * 1 selects the activity launch through the result registry, and any other value selects the
     * dialog fragment.
     */
    @JvmField var pickerMode = 1
    val selectionMode = 1
    @JvmField var colorListener: ColorPickerListener? = null
    /**
     * 1 means solid color in both paths, and ToolbarListener checks it again when the activity
     * result comes back.
     */
    @JvmField var colorMode = 1
    @JvmField var selectedColor = -1
    /**
     * Only GradientColorPickerFragment receives this; activity results go through ToolbarListener
     * instead.
     */
    val resultListener = ColorSelectionListener(this)

    // Never assigned, so the gradient paths fail when they read it
    private lateinit var mGradientDetailsModel: Serializable


    fun showPicker() {

        if (pickerMode == 1) {

            // Registered by key on the activity's registry, which has no lifecycle limit; a new
            // call replaces the callback under the same key.
            val launcher = (context as AppCompatActivity).activityResultRegistry.register(
                "picker_details", ActivityResultContracts.StartActivityForResult(), ToolbarListener(2, this)
            )

            if (colorMode == 1) {
                //send solid color to
                val pickerDetails = ColorPickerArgs(colorMode, selectedColor, selectionMode)

                val intent = Intent(context, ColorPickerActivity::class.java)

                // The args travel as a Serializable extra (ColorPickerArgs implements
                // Serializable).
                intent.putExtra(
                    "picker_details", pickerDetails
                )
                launcher.launch(intent)

            }else {
                //send gradient color to
                val intent = Intent(context, ColorPickerActivity::class.java)
                intent.putExtra("gradient_details", mGradientDetailsModel)
            }

        } else {
            if (colorMode == 1) {

                val pickerDetails = ColorPickerArgs(colorMode, selectedColor, selectionMode)

                val dialog = GradientColorPickerFragment(context!!, pickerDetails, resultListener)
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog)
                dialog.isCancelable = false
                dialog.show((context as AppCompatActivity).supportFragmentManager, "tag")


            } else {
                context!!
                mGradientDetailsModel
            }
        }
    }
}
