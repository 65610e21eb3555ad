// Adapter: navigation.NavViewModel, androidx.navigation's NavControllerViewModel: one ViewModelStore per back stack entry id.
package navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import java.util.HashMap;

public class NavViewModel extends ViewModel implements ViewModelStoreProvider {
    /**
     * Unlike NavControllerViewModel, nothing clears these stores when the view model is cleared.
     */
    private final HashMap<String, ViewModelStore> stores = new HashMap<>();

    @Override
    public ViewModelStore getViewModelStore(String backStackEntryId) {
        ViewModelStore store = stores.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(backStackEntryId, store);
        }
        return store;
    }
}
