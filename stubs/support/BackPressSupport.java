// Adapter: support.BackPressSupport, minified name of OnBackPressedDispatcher.addCallback(owner, callback); hands on to it.
package support;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressSupport {
    private BackPressSupport() {
    }

    public static void addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
