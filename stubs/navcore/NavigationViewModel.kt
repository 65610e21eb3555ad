// Adapter: navcore.NavigationViewModel, androidx.navigation's NavControllerViewModel: the ViewModelStores of a controller's back stack entries, kept across configuration changes.
package navcore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class NavigationViewModel : ViewModel() {
    val viewModelStores = HashMap<String, ViewModelStore>()

    override fun onCleared() {
        for (store in viewModelStores.values) {
            store.clear()
        }
        viewModelStores.clear()
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavigationViewModel() as T
        }
    }
}
