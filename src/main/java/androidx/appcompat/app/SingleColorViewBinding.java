// Two jobs chosen by kind: kind 9 = the binding of layout single_color_view (colorView = colour circle, itemSelectedView = selection frame), kind 0 = androidx.lifecycle.ViewModelProvider (get).
package androidx.appcompat.app;

import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.custom.colorpicker.custom.CircleView;

/**
 * Each instance fills only the fields of its own job. The provider form leaves all views null, and
 * the view form leaves provider null.
 */
public final class SingleColorViewBinding {
    public final int kind;
    public final ViewModelProvider provider;
    public final View root;
    public final CircleView colorView;
    public final FrameLayout itemSelectedView;

    public SingleColorViewBinding(ViewModelStore store, ViewModelProvider.Factory factory, int kind) {
        this.kind = kind;
        // One provider over store. get asks this provider for modelClass, so repeated calls with
        // the same class return the instance already held in that store.
        this.provider = new ViewModelProvider(store, factory);
        this.root = null;
        this.colorView = null;
        this.itemSelectedView = null;
    }

    public SingleColorViewBinding(View root, CircleView colorView, FrameLayout itemSelectedView, int kind) {
        this.kind = kind;
        this.provider = null;
        this.root = root;
        this.colorView = colorView;
        this.itemSelectedView = itemSelectedView;
    }

    /**
     * Usable only on the provider form, which is the only one with a provider.
     */
    public ViewModel get(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }

    /**
     * Returns null on the provider form.
     */
    public View getRoot() {
        return root;
    }
}
