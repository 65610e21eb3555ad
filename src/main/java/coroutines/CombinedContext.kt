/*
 * Holds a coroutine context as a chain of nodes, each with one element and a left context. Newer
 * elements sit on the right. get walks from the right, so the outermost element with a key wins.
 * fold visits the leftmost element first. minusKey rebuilds only the nodes above the removed
 * element. Equality compares the element count and per-key membership, so two chains holding the
 * same elements in a different order are equal.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Combines the [left] context with the [element] so that the result contains both elements.
 */
public class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /*
     * Returns the element with the given [key], checking each [element]
     * before going on to its [left] context.
     */
    public override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Recurses into left first, so elements are folded oldest first. For CombinedContext(b, a)
     * with a an element, the result is operation(operation(initial, a), b).
     */
    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when the key is absent lets each caller higher up the
            // chain detect "nothing removed" by identity and keep its own node.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 to count this node's element and the final left that is not a
        // CombinedContext. For example, CombinedContext(c, CombinedContext(b, a)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
      "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
      } + "]"

}
