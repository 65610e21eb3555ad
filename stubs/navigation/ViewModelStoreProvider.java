// Adapter: navigation.ViewModelStoreProvider, androidx.navigation's NavViewModelStoreProvider: the ViewModelStore of a back stack entry.
package navigation;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {
    ViewModelStore getViewModelStore(String backStackEntryId);
}
