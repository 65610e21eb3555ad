// Stand-in: navigation.Destination, the androidx.navigation NavDestination a back stack entry points at; only passed along.
package navigation;

public class Destination {
}
