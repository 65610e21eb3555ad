// Stand-in: minified name of an androidx.activity internal whose b() is run later on the main thread; only its b() is called.
package androidx.activity;

public interface p_2 {
    void b();
}
