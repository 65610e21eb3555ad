// Firebase stand-in: minified name of FirebaseApp's component registry; there is no Firebase app in this build, so getInstance fails as it does when Firebase is not set up.
package o7;

public final class Registry {
    private Registry() {
    }

    public static Registry getInstance() {
        throw new IllegalStateException("Firebase is not available in this build");
    }

    public Object get(Class<?> component) {
        throw new IllegalStateException("Firebase is not available in this build");
    }
}
