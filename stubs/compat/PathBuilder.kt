// Adapter: compat.PathBuilder, material's ShapePath (an edge treatment draws into it).
package compat

typealias PathBuilder = com.google.android.material.shape.ShapePath
