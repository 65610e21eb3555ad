// Adapter: minified name of androidx.lifecycle.SavedStateHandle.
package androidx.lifecycle

typealias m0_2 = SavedStateHandle
