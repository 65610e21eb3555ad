// Adapter: minified name of androidx.navigation's NavControllerViewModel as a factory's fallback builds it: a ViewModel with no arguments.
package w0;

public final class u_2 extends androidx.lifecycle.t0_2 {
}
