// Adapter: navfragment.FragmentDestinationNavigator, androidx.navigation.fragment.FragmentNavigator.
package navfragment

typealias FragmentDestinationNavigator = androidx.navigation.fragment.FragmentNavigator
