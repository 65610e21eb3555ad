// App code under a minified name, an R8-merged class: kind 9 = the binding of layout single_color_view (root, d = colour circle, e = selection frame, d() = root), kind 0 = androidx.lifecycle.ViewModelProvider (a = get).
package androidx.appcompat.app;

import android.view.View;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class d_2 {
    public final int kind;
    public final ViewModelProvider provider;
    public final View root;
    public final View d;
    public final View e;

    public d_2(ViewModelStore store, ViewModelProvider.Factory factory, int kind) {
        this.kind = kind;
        this.provider = new ViewModelProvider(store, factory);
        this.root = null;
        this.d = null;
        this.e = null;
    }

    public d_2(View root, View colorView, View itemSelectedView, int kind) {
        this.kind = kind;
        this.provider = null;
        this.root = root;
        this.d = colorView;
        this.e = itemSelectedView;
    }

    public ViewModel a(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }

    public View d() {
        return root;
    }
}
