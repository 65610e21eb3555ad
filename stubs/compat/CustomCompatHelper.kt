// Stand-in: compat.CustomCompatHelper, the subclass shape of the merged CompatHelper that isCustomView() tells apart.
package compat

open class CustomCompatHelper : CompatHelper()
