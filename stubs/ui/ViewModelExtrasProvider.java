// Adapter: the activityViewModels() extras lambda of fragment-ktx (requireActivity().defaultViewModelCreationExtras); hands on to it.
package ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelExtrasProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
