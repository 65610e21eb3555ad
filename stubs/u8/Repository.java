// Firebase stand-in: minified name of FirebaseMessaging (lock, and the token task that listeners are queued on); never handed out, o7.Registry has no Firebase app.
package u8;

import a4.TokenSyncTask;

public final class Repository {
    public static final Object lock = new Object();

    private Repository() {
    }

    public Repository getTasks() {
        return this;
    }

    public void enqueue(TokenSyncTask listener) {
    }
}
