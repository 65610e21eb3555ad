// Stand-in: minified name of an androidx.core.widget callback that is handed a NestedScrollView (c).
package androidx.core.widget;

public interface l_2 {
    void c(NestedScrollView view);
}
