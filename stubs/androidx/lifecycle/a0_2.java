// Adapter: minified name of androidx.lifecycle.MutableLiveData (d = getValue, g and h = setValue, e = observe); hands on to it.
package androidx.lifecycle;

public class a0_2<T> extends MutableLiveData<T> {
    public a0_2() {
        super();
    }

    public T d() {
        return getValue();
    }

    public void g(T value) {
        setValue(value);
    }

    public void h(T value) {
        setValue(value);
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
