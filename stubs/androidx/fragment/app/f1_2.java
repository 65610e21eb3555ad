// Adapter: minified name of androidx.fragment.app.FragmentViewLifecycleOwner (a fragment view's lifecycle owner; g = its saved-state registry controller, g.b = performRestore); hands on to it.
package androidx.fragment.app;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

public final class f1_2 implements LifecycleOwner {
    public final LifecycleOwner owner;
    public final Registry g = new Registry();

    public f1_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }

    public final class Registry {
        /** Restores the view's saved state into its registry (performRestore). */
        public void b(Bundle savedState) {
            if (owner instanceof SavedStateRegistryOwner) {
                SavedStateRegistryController.create((SavedStateRegistryOwner) owner).performRestore(savedState);
            }
        }
    }
}
