// Adapter: minified name of androidx.lifecycle.Lifecycle.State.
package androidx.lifecycle

typealias n_2 = Lifecycle.State
