// Adapter: minified name of androidx.collection.SparseArrayCompat as its callers read its fields (e = size, d = values, b = garbage flag; g = size(), h = valueAt).
package m;

public final class k_2 {
    public boolean b;
    public Object[] d = new Object[10];
    public int e;

    public int g() {
        return e;
    }

    public Object h(int index) {
        return d[index];
    }
}
