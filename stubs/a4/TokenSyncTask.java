// Firebase stand-in: minified name of the app's listener on the FCM token task (kind 0); no token ever arrives in this build.
package a4;

public final class TokenSyncTask {
    public final int kind;

    public TokenSyncTask(int kind) {
        this.kind = kind;
    }
}
