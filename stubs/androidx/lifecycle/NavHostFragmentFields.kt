// Adapter: the minified Fragment and Lifecycle members that ValueProducer kind 2 uses on a NavHostFragment (x = container id, S.b = saved-state registry, Z = graph id, g = arguments, O = lifecycle, g() = getLifecycle, a/b = add/remove observer); hands on to them.
package androidx.lifecycle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import java.util.WeakHashMap

internal val Fragment.x: Int get() = id

internal val Fragment.g: Bundle? get() = arguments

internal val Fragment.O: Lifecycle get() = lifecycle

internal val Fragment.S: RegistryAccess get() = RegistryAccess(savedStateRegistry)

private val graphIds = WeakHashMap<NavHostFragment, Int>()

/** The graph id the host fragment inflates (0: none yet). */
var NavHostFragment.Z: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

internal fun LifecycleOwner.g(): Lifecycle = lifecycle

internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

internal fun Lifecycle.b(observer: LifecycleObserver) = removeObserver(observer)

/** A fragment's saved-state registry: a = consumeRestoredStateForKey, d = registerSavedStateProvider. */
class RegistryAccess(private val registry: SavedStateRegistry) {
    val b: RegistryAccess get() = this

    fun a(key: String): Bundle? = registry.consumeRestoredStateForKey(key)

    fun d(key: String, provider: SavedStateRegistry.SavedStateProvider) = registry.registerSavedStateProvider(key, provider)
}
