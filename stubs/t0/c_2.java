// Adapter: minified name of androidx.lifecycle.ViewModelProvider.Factory (an activity's default factory); hands on to it.
package t0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Forwards both create calls, extras included, to the held factory.
 */
public final class c_2 implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public c_2(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
