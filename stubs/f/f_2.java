// Adapter: f.f_2, a minified name of androidx.activity.result.ActivityResultLauncher; hands on to the registered launcher.
package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class f_2<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public f_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
