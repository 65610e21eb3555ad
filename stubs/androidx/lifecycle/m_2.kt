// Adapter: minified name of androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle

typealias m_2 = Lifecycle.Event
