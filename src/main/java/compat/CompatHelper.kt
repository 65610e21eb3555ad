package compat

import android.app.Activity
import android.app.FragmentManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AddColorViewBinding
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.l_2
import androidx.emoji2.text.y_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.m_2
import androidx.lifecycle.n_2
import androidx.lifecycle.u_2
import androidx.lifecycle.w_2
import bidi.DirectionAlgorithm
import capability.Capability
import card.PaddingCalculator
import card.RoundedDrawable
import java.util.HashMap
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import menu.MenuCallback
import menu.MenuData
import navigation.BackStackEntry
import navigation.Destination
import navigation.NavViewModel
import navigation.ViewModelStoreProvider

open class CompatHelper() : l_2, MenuCallback, Capability, DirectionAlgorithm,
	CoroutineContext.Key<CoroutineContext.Element> {

	/**
	 * The constructor arguments are ignored, so every constructor builds the same plain instance.
	 */
	constructor(value: Int) : this()

	constructor(first: Int, second: Int) : this()

	constructor(owner: Any?) : this()

	companion object {

		@JvmField var primary: CompatHelper? = null
		@JvmField var secondary: CompatHelper? = null

		// No equals override, so each instance is a separate coroutine context key.
		@JvmField val defaultInstance = CompatHelper()
		@JvmField val sharedInstance = CompatHelper()
		@JvmField val baseInstance = CompatHelper()
		@JvmField val plainInstance = CompatHelper()
		@JvmField val emptyInstance = CompatHelper()
		@JvmField val noOpInstance = CompatHelper()
		@JvmField val identityInstance = CompatHelper()

		@JvmStatic
		fun createEntry(context: Context?, navigator: Destination?, arguments: Bundle?,
						hostLifecycleState: n_2, viewModelStoreProvider: ViewModelStoreProvider?, id: String,
						savedState: Bundle?): BackStackEntry {
			return BackStackEntry(context, navigator, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState)
		}

		@JvmStatic
		fun createEntryWithId(context: Context?, navigator: Destination?, arguments: Bundle?,
							  hostLifecycleState: n_2, viewModelStoreProvider: NavViewModel?): BackStackEntry {
			// Each entry gets a fresh random UUID as its id and starts with no saved state.
			return createEntry(context, navigator, arguments, hostLifecycleState, viewModelStoreProvider,
				UUID.randomUUID().toString(), null)
		}

		@JvmStatic
		fun restoreState(backStack: Bundle?, managedViewModelKeys: Bundle?): m0_2 {
			// With no back stack, the managedViewModelKeys entries become the initial state. If
			// both are null, the state is empty.
			if (backStack == null) {
				return if (managedViewModelKeys == null) {
					m0_2()
				} else {
					val initialState: MutableMap<String, Any?> = HashMap()
					for (key in managedViewModelKeys.keySet()) {
						initialState[key] = managedViewModelKeys.get(key)
					}
					m0_2(initialState)
				}
			}
			val keys = backStack.getParcelableArrayList<Parcelable>("keys")
			val values = backStack.getParcelableArrayList<Parcelable>("values")
			// keys and values are parallel lists. If either is missing or their sizes differ,
			// restore throws.
			if (keys == null || values == null || keys.size != values.size) {
				throw IllegalStateException(
					"Invalid bundle passed as restored state"
				)
			}
			val restoredState: MutableMap<String, Any?> = mutableMapOf()
			for (i in keys.indices) {
				// Each key must be a String, or the cast throws ClassCastException.
				restoredState[keys[i] as String] = values[i]
			}
			return m0_2(restoredState)
		}

		/**
		 * Hands the given lifecycle event to the activity's lifecycle registry,
		 * if the activity is a lifecycle owner backed by a registry.
		 */
		@JvmStatic
		fun dispatchLifecycleEvent(activity: Activity, event: m_2) {
			// The event is dropped without error unless the activity is a u_2 whose lifecycle is a
			// w_2.
			if (activity is u_2) {
				val lifecycle = activity.g()
				if (lifecycle is w_2) {
					lifecycle.e(event)
				}
			}
		}

		/**
		 * Deletes text around the cursor, widened so that emoji spans it touches are removed whole.
		 *
		 * @param inputConnection the InputConnection
		 * @param editable the Editable for input connection
		 * @param beforeLength the number of characters or code points to delete before the cursor.
		 * @param afterLength the number of characters or code points to delete after the cursor.
		 * @param inCodePoints true for specifying the length by the number of code points. false for
		 *                     specifying the length by the number of Character (Java's char).
		 * @return true if emoji spans were found and the text was deleted, false otherwise.
		 */
		@JvmStatic
		fun deleteSurroundingGraphemes(
			inputConnection: InputConnection?,
			editable: Editable?,
			beforeLength: Int,
			afterLength: Int,
			inCodePoints: Boolean
		): Boolean {
			// Early check for invalid parameters.
			if (editable == null || inputConnection == null) {
				return false
			}
			// A negative length deletes nothing.
			if (beforeLength < 0 || afterLength < 0) {
				return false
			}

			var start = Selection.getSelectionStart(editable)
			var end = Selection.getSelectionEnd(editable)
			// Only a plain cursor without a selected range is handled.
			if (start == -1 || end == -1 || start != end) {
				return false
			}

			// Find the bounds of the range to delete.
			if (inCodePoints) {
				start = findGraphemeStart(
					editable,
					start,
					Math.max(beforeLength, 0)
				) // Backward from the cursor position.
				end =
					findGraphemeEnd(editable, end, Math.max(afterLength, 0)) // Forward from the cursor pos.
			} else {
				// Clamped to the text, so cursor 3 with beforeLength 5 gives start 0.
				start = Math.max(start - beforeLength, 0)
				end = Math.min(end + afterLength, editable.length)
			}
			// -1 here comes only from the code-point walkers when they hit a broken surrogate
			// pair.
			if (start == -1 || end == -1) {
				return false
			}

			val spans: Array<y_2> =
				editable.getSpans(start, end, y_2::class.java)
			// Returns false without deleting anything when the range holds no emoji spans.
			if (spans == null || spans.size == 0) {
				// No emoji spans in the range.
				return false
			}
			// Widens the range to whole spans. Range [4,5) touching an emoji span [2,6) deletes
			// [2,6).
			for (span in spans) {
				val spanStart: Int = editable.getSpanStart(span)
				val spanEnd: Int = editable.getSpanEnd(span)
				start = Math.min(spanStart, start)
				end = Math.max(spanEnd, end)
			}
			start = Math.max(start, 0)
			end = Math.min(end, editable.length)

			// The batch edit makes the input method see the deletion as one change.
			inputConnection.beginBatchEdit()
			editable.delete(start, end)
			inputConnection.endBatchEdit()
			return true
		}

		// Walks back over [limit] characters, counting a surrogate pair as one; -1 on a broken pair.
		private fun findGraphemeStart(editable: Editable, currentOffset: Int, limit: Int): Int {
			var offset = currentOffset
			var limitLeft = limit
			var postHighSurrogate = false
			// An offset outside [0, length] or a negative limit returns -1.
			if (offset < 0 || editable.length < offset || limitLeft < 0) {
				return -1
			}
			while (true) {
				if (limitLeft == 0) {
					return offset
				}
				// Text "a" followed by a surrogate pair, cursor 3, limit 1: offset 2 (low) sets
				// the flag, offset 1 (high) uses up the limit, and the walk returns 1.
				--offset
				if (offset < 0) {
					// Reached the beginning of the text.
					return if (postHighSurrogate) -1 else 0
				}
				val c: Char = editable.get(offset)
				if (postHighSurrogate) {
					if (!Character.isHighSurrogate(c)) {
						// Low surrogate without its high surrogate. Halt searching.
						return -1
					}
					--limitLeft
					postHighSurrogate = false
					continue
				}
				if (!Character.isSurrogate(c)) {
					--limitLeft
					continue
				}
				if (Character.isHighSurrogate(c)) {
					// Found unpaired high surrogate. Halt searching.
					return -1
				}
				postHighSurrogate = true
			}
		}

		// Walks forward over [limit] characters, counting a surrogate pair as one; -1 on a broken pair.
		private fun findGraphemeEnd(editable: Editable, currentOffset: Int, limit: Int): Int {
			var offset = currentOffset
			val length = editable.length
			var preLowSurrogate = false
			var limitLeft = limit
			if (offset < 0 || length < offset || limitLeft < 0) {
				return -1
			}
			while (true) {
				if (limitLeft == 0) {
					return offset
				}
				// Same text, cursor 1, limit 1: offset 1 (high) sets the flag, offset 2 (low) uses
				// up the limit, and the walk returns 3.
				if (offset >= length) {
					// Reached the end of the text.
					return if (preLowSurrogate) -1 else length
				}
				val c: Char = editable.get(offset)
				if (preLowSurrogate) {
					if (!Character.isLowSurrogate(c)) {
						// High surrogate without its low surrogate. Halt searching.
						return -1
					}
					--limitLeft
					++offset
					preLowSurrogate = false
					continue
				}
				if (!Character.isSurrogate(c)) {
					--limitLeft
					++offset
					continue
				}
				if (Character.isLowSurrogate(c)) {
					// Found unpaired low surrogate. Halt searching.
					return -1
				}
				++offset
				preLowSurrogate = true
			}
		}

		// Activity lifecycle
		@JvmStatic
		fun registerLifecycleCallbacks(activity: Activity) {
			// The lifecycle callbacks are registered only on API 29 and later. The report fragment
			// is added on every API level.
			if (Build.VERSION.SDK_INT >= 29) {
				activity.registerActivityLifecycleCallbacks(j0_2())
			}
			val fragmentManager: FragmentManager = activity.getFragmentManager()
			// The tag check keeps repeat calls from adding a second report fragment.
			if (fragmentManager.findFragmentByTag(
					"androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
				) == null
			) {
				fragmentManager.beginTransaction()
					.add(k0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
				// Runs the commit now, so a later findFragmentByTag call already sees the
				// fragment.
				fragmentManager.executePendingTransactions()
			}
		}

		// Permission wrapper
		@JvmStatic
		fun isNotificationListenerEnabled(context: Context): Boolean {
			val pkgName = context.packageName
			// The value is a colon-separated list of flattened component names. An empty or null
			// value means false.
			val flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners")
			if (!TextUtils.isEmpty(flat)) {
				val names = Regex(":").split(flat).dropLastWhile { it.isEmpty() }.toTypedArray()
				for (name in names) {
					val cn = ComponentName.unflattenFromString(name)
					if (cn != null) {
						// Only the package is compared, so any listener component of this package
						// counts as enabled.
						if (TextUtils.equals(pkgName, cn.packageName)) {
							return true
						}
					}
				}
			}
			return false
		}
	}

	// Text helper, class override
	open fun hasSpans(text: Spannable) = false
	open fun filterInputs(filters: Array<InputFilter>) = filters
	open fun wrapKeyListener(keyListener: KeyListener) = keyListener
	open fun wrapTransformation(instance: TransformationMethod) = instance

	// Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character was found.
	override fun getTextDirection(charSequence: CharSequence, count: Int): Int {
		// 2 means undecided. The loop stops at the first strong character, and count = 0 returns 2.
		var direction = 2
		for (index in 0 until count) {
			if (direction != 2) break
			val directionality = Character.getDirectionality(charSequence[index])
			direction = when (directionality) {
				Character.DIRECTIONALITY_LEFT_TO_RIGHT,
				Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
				Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
				Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
				Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
				Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
				else -> 2
			}
		}
		return direction
	}
	open fun wrapInputConnection(inputConnection: InputConnection, outAttrs: EditorInfo?) = inputConnection

	// Connection helper, class override
	override fun onMenuItemSelected(menu: MenuData) = false
	override fun onMenuStateChanged(menu: MenuData, closing: Boolean) {}

	// Widget helper, class override
	open fun setCardElevation(elev: Float, delegate: AddColorViewBinding) {
		val drawable = delegate.background as RoundedDrawable
		val useCompatPadding = delegate.cardView.getUseCompatPadding()
		val preventCornerOverlap = delegate.preventCornerOverlap
		// Bounds are recomputed and the drawable redrawn only when elevation or one of the two
		// flags changed.
		if (elev != drawable.elevation || drawable.useCompatPadding != useCompatPadding
			|| drawable.preventCornerOverlap != preventCornerOverlap) {
			drawable.elevation = elev
			drawable.useCompatPadding = useCompatPadding
			drawable.preventCornerOverlap = preventCornerOverlap
			drawable.updateBounds(null)
			drawable.invalidateSelf()
		}
		if (!delegate.cardView.getUseCompatPadding()) {
			delegate.setShadowPadding(0, 0, 0, 0)
		} else {
			val background = delegate.background as RoundedDrawable
			val maxShadowSize = background.elevation
			val radius = background.radius
			// Padding is rounded up, so 2.3 becomes 3.
			val horizontal = Math.ceil(PaddingCalculator.horizontalPadding(maxShadowSize, radius, delegate.preventCornerOverlap).toDouble()).toInt()
			val vertical = Math.ceil(PaddingCalculator.verticalPadding(maxShadowSize, radius, delegate.preventCornerOverlap).toDouble()).toInt()
			delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
		}
	}
	override fun c(view: NestedScrollView) {}
	open fun setCardBackground(polygon1: Float, polygon2: Float, polygon3: Float, path: PathBuilder) {
		path.lineTo(polygon1, 0f)
	}
	/**
	 * True only for instances of CustomCompatHelper or its subclasses.
	 */
	open fun isCustomView() = this is CustomCompatHelper

	// App helper, class override
	open fun isEnabled() = false
	open fun setEnabled(enabled: Boolean) {}
	open fun setVisible(visible: Boolean) {}
	open fun setChecked(checked: Boolean) {}
	open fun setActive(active: Boolean) {}

	@Throws(PackageManager.NameNotFoundException::class)
	open fun getSignatures(pm: PackageManager, packageName: String?): Array<Signature?>? {
		// Throws NameNotFoundException when the package is not installed.
		return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
	}

	open fun onReset() {}
}
