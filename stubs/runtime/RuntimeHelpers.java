// Adapter: runtime.RuntimeHelpers, a name of kotlin.jvm.internal.Intrinsics (the helpers of ca.Intrinsics) plus FragmentViewModelLazyKt.createViewModelLazy.
package runtime;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class RuntimeHelpers extends ca.Intrinsics {
    private RuntimeHelpers() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                                    Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

}
