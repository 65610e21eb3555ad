// Adapter: the minified members of material's SideSheetBehavior that PostedRunnable kind 12 reads (i = viewDragHelper, h = state, r = setStateInternal); hands on to them.
package androidx.activity

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior

internal val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewDragHelper")
        .apply { isAccessible = true }.get(this) as ViewDragHelper?

internal val SideSheetBehavior<*>.h: Int
    get() = SideSheetBehavior::class.java.getDeclaredField("state").apply { isAccessible = true }.getInt(this)

internal fun SideSheetBehavior<*>.r(state: Int) {
    SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, state)
}
