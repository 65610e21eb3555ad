/*
 * Produces a value on demand, with kind choosing what is built from payload, and serves as a
 * zero-argument function for lazy or deferred calls. The largest case builds a navigation
 * controller for a NavHostFragment: it binds the controller to the fragment's lifecycle and view
 * model store, registers dialog and fragment navigators, restores state saved under the fragment's
 * saved-state keys, registers objects under those keys again and finally sets the graph. Other
 * kinds create a graph inflater, fetch a saved-state-handles view model, add a color to a gradient
 * picker, or unwrap an owner from a function or a Lazy; any other kind returns payload unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE") // NavBackStackEntryState is internal to navigation-runtime
package androidx.lifecycle

import android.os.Bundle
import android.view.View

import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment

import collect.EntryDeque
import colorpicker2.AdapterRefreshRunnable
import colorpicker2.GradientColorPickerFragment
import com.dynamic.island.lighting.notch.R
import navcore.GraphInflater
import navcore.HostNavigationController
import navcore.NavigationController
import navcore.NavigationViewModel
import navfragment.DialogDestinationNavigator
import navfragment.FragmentDestinationNavigator
import app.overlay.util.AppUtils
import util.NotificationSnapshot

import kotlin.jvm.internal.Lambda

class ValueProducer(
    val kind: Int,
    val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * payload is cast to the type kind needs, so a mismatch throws ClassCastException. The value
     * of the when expression is the result, and kind 3 returns Unit.
     */
    override fun invoke(): Any? {
        val target = payload
        return when (kind) {
            0 -> {
                val owner = target as a1_2
                NotificationSnapshot.savedStateHandlesViewModel(owner)
            }

            1 -> {
                val controller = target as NavigationController
                // Builds a new GraphInflater on each call from the controller's context and
                // navigatorRegistry.
                GraphInflater(controller.context, controller.navigatorRegistry)
            }

            2 -> {
                val hostFragment = target as NavHostFragment
                // Requires an attached fragment; with no context, error throws
                // IllegalStateException with the message shown.
                val context = hostFragment.context
                    ?: error("NavController cannot be created before the fragment is attached")
                val controller: NavigationController = HostNavigationController(context)
                // Moves the controller's lifecycle observer to the host fragment. It is passed to
                // b on the old owner's g() result, when there is an old owner, and then to a on
                // the host's O, with lifecycleOwner updated in between. This is skipped when the
                // host already owns the controller.
                if (hostFragment != controller.lifecycleOwner) {
                    val oldOwner = controller.lifecycleOwner
                    val navObserver = controller.lifecycleObserver
                    if (oldOwner != null) {
                        oldOwner.g()?.b(navObserver)
                    }
                    controller.lifecycleOwner = hostFragment
                    hostFragment.O.a(navObserver)
                }
                val ownerStore = hostFragment.viewModelStore
                val currentViewModel = controller.viewModel
                val factory = NavigationViewModel.FACTORY
                // The view model is looked up in the host's viewModelStore with
                // NavigationViewModel.FACTORY. A different one may replace the current one only
                // while backQueue is empty, otherwise check throws with the message shown.
                if (currentViewModel != androidx.appcompat.app.SingleColorViewBinding(ownerStore, factory, 0)
                        .get(NavigationViewModel::class.java) as NavigationViewModel
                ) {
                    check(controller.backQueue.isEmpty()) {
                        "ViewModelStore should be set before setGraph call"
                    }
                    controller.viewModel = androidx.appcompat.app.SingleColorViewBinding(
                        ownerStore,
                        factory,
                        0
                    ).get(NavigationViewModel::class.java) as NavigationViewModel
                }
                val dialogNavigator =
                    DialogDestinationNavigator(hostFragment.requireContext(), hostFragment.childFragmentManager)
                controller.navigatorRegistry.addNavigator(dialogNavigator)
                // A container id of 0 or -1 falls back to nav_host_fragment_container. Example: x
                // = -1 gives R.id.nav_host_fragment_container, while x = 42 is used as is.
                val containerId =
                    if (hostFragment.x == 0 || hostFragment.x == -1) {
                        R.id.nav_host_fragment_container
                    } else {
                        hostFragment.x
                    }
                controller.navigatorRegistry.addNavigator(
                    FragmentDestinationNavigator(
                        hostFragment.requireContext(),
                        hostFragment.childFragmentManager,
                        containerId
                    )
                )
                // State is restored only when a bundle was saved under this key. The class loader
                // is set first so the parcelables inside can be read with the app's classes, and
                // backStackStates is cleared before it is refilled so no earlier entries remain.
                val savedState = hostFragment.S.b.a("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    savedState.classLoader = context.classLoader
                    controller.navigatorStateToRestore =
                        savedState.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore =
                        savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val stacksById = controller.backStackStates
                    stacksById.clear()
                    val backStackDestIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back stack ids are paired by position. Example: dest ids
                    // [7, 9] with ids ["a", "b"] put 7 to "a" and 9 to "b" in backStackMap. When
                    // either array is missing, no pairs are added.
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in backStackDestIds) {
                            controller.backStackMap[destId] = backStackIds[index]
                            index++
                        }
                    }
                    val backStackStates = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        // Each listed id has its own array under the key with ":" and the id
                        // appended. An id whose array is missing gets no entry, and each element
                        // is cast to NavBackStackEntryState and added in saved order.
                        for (id in backStackStates) {
                            val parcelableArray = savedState.getParcelableArray(
                                    "android-support-nav:controller:backStackStates:$id"
                                )
                            if (parcelableArray != null) {
                                val backStack = EntryDeque(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    backStack.add(parcelable as NavBackStackEntryState)
                                }
                                stacksById[id] = backStack
                            }
                        }
                    }
                    controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The key is registered only after the read above, so the lookup sees the
                // previously saved bundle before the key is given the c_2 object built with the
                // controller.
                hostFragment.S.b.d(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.c_2(3, controller)
                )
                val savedGraphState = hostFragment.S.b.a("android-support-nav:fragment:graphId")
                // A graph id saved earlier overrides Z, and then the key is registered again with
                // a c_2 built from the host fragment.
                if (savedGraphState != null) {
                    hostFragment.Z = savedGraphState.getInt("android-support-nav:fragment:graphId")
                }
                hostFragment.S.b.d("android-support-nav:fragment:graphId", androidx.activity.c_2(4, hostFragment))
                val graphId = hostFragment.Z
                val graphInflater = controller.graphInflater
                // A nonzero Z is inflated with no start arguments. Otherwise the fragment's
                // arguments g supply the graph id and startDestinationArgs. Example: Z = 0 and no
                // graphId in g means getInt returns 0, and no graph is set.
                if (graphId != 0) {
                    controller.setGraph((graphInflater.value as GraphInflater).inflate(graphId), null)
                } else {
                    var startDestId = 0
                    var startDestinationArgs: Bundle? = null
                    val args = hostFragment.g
                    if (args != null) {
                        startDestId = args.getInt("android-support-nav:fragment:graphId")
                        startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (startDestId != 0) {
                        controller.setGraph((graphInflater.value as GraphInflater).inflate(startDestId), startDestinationArgs)
                    }
                }
                // The same controller is returned whether or not a graph was set.
                controller
            }

            3 -> {
                val fragment = target as GradientColorPickerFragment
                // Appends the current selectedColor and makes it the selected entry. Example: with
                // two colors already in the list, the size becomes 3 and selectedColorPosition
                // becomes 2.
                fragment.selectedColorsList.add(fragment.selectedColor)
                fragment.binding.colorType.text = "Gradient"
                // The gradient settings layout is shown only when colorMode equals GRADIENT_COLOR
                // and is GONE in every other mode.
                fragment.binding.gradientSettingLayout.visibility = if (fragment.colorMode == GradientColorPickerFragment.GRADIENT_COLOR) View.VISIBLE else View.GONE
                val recyclerView = fragment.binding.recyclerViewSelectedColors
                recyclerView.scrollToPosition(fragment.selectedColorsList.size)
                fragment.applyGradientColors(fragment.selectedColorsList)
                fragment.selectedColorPosition = fragment.selectedColorsList.size - 1
                AppUtils.setInitialColor(
                    (fragment.selectedColorsList[fragment.selectedColorPosition] as Number).toInt()
                )
                // The mask keeps the low 24 bits, so exactly six hex digits are printed. Example:
                // 0xFF112233 becomes "#112233".
                AppUtils.setColorHex(String.format("#%06X", fragment.selectedColor and 0xFFFFFF))
                fragment.selectedColorsAdapter.setSelectedColors(
                    fragment.selectedColorsList,
                    fragment.selectedColorPosition
                )
                // The refresh is posted to the RecyclerView, so it runs after the adapter has
                // received the new list and position.
                recyclerView.post(AdapterRefreshRunnable(fragment, 6))
                Unit
            }

            4 -> {
                val ownerProducer = target as () -> Any
                // Calls the stored producer and casts its result to a1_2; a result of any other
                // type throws ClassCastException.
                ownerProducer() as a1_2
            }

            5 -> {
                // Reading value forces the Lazy, which runs its initializer on first access; the
                // result of the owner's c() is returned.
                val owner = (target as Lazy<*>).value as a1_2
                owner.c()
            }

            else -> target
        }
    }
}
