// Adapter: backpress.BackPressHelper, minified name of OnBackPressedDispatcher.addCallback(owner, callback); hands on to it.
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressHelper {
    private BackPressHelper() {
    }

    public static void register(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
