// Adapter: minified name of androidx.lifecycle.ViewModelProvider.Factory (a = create(Class), b = create(Class, CreationExtras)); hands on to it.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel.init.MutableExtras;

public interface w0_2 extends ViewModelProvider.Factory {
    default t0_2 a(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default t0_2 b(Class modelClass, MutableExtras extras) {
        return a(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(a(modelClass));
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Overrides of b get a fresh MutableExtras here, while the library hands overrides the
        // caller's extras.
        return modelClass.cast(b(modelClass, new MutableExtras(0)));
    }
}
