// Adapter: the activityViewModels() producer lambdas of fragment-ktx (kinds 1, 3: the activity's ViewModelStore; 2, 4: its default factory); hands on to requireActivity().
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class ViewModelSourceProducer implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public ViewModelSourceProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        return kind % 2 == 1 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
