// Adapter: navfragment.DialogDestinationNavigator, androidx.navigation.fragment.DialogFragmentNavigator.
package navfragment

typealias DialogDestinationNavigator = androidx.navigation.fragment.DialogFragmentNavigator
