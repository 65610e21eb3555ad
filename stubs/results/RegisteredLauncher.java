// Adapter: results.RegisteredLauncher, androidx.activity.result.ActivityResultLauncher; hands on to it.
package results;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Passes each launch input to the launcher.
 */
public final class RegisteredLauncher {
    public final ActivityResultLauncher launcher;

    public RegisteredLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
