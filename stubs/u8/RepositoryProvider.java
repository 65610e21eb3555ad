// Firebase stand-in: minified name of the FirebaseMessaging component key (looked up in o7.Registry, which has none).
package u8;

public final class RepositoryProvider {
    private RepositoryProvider() {
    }
}
