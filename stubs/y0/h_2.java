// Adapter: minified name of an R8-merged Function0 of fragment-ktx's by-viewModels delegate: kind 1 = the owner's default CreationExtras, kind 2 = the owner's default factory (else the fragment's).
package y0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0<Object> {
    public final Object fragment;
    public final int kind;
    public final Lazy<?> ownerLazy;

    public h_2(Object fragment, int kind, Lazy<?> ownerLazy) {
        this.fragment = fragment;
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        Object owner = ownerLazy.getValue();
        HasDefaultViewModelProviderFactory defaults =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (kind == 1) {
            return defaults != null ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return defaults != null ? defaults.getDefaultViewModelProviderFactory()
                : ((Fragment) fragment).getDefaultViewModelProviderFactory();
    }
}
