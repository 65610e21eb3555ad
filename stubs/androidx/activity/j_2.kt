// Adapter: minified name of androidx.activity.ComponentActivity (its menu host invalidates the options menu).
package androidx.activity

typealias j_2 = ComponentActivity
