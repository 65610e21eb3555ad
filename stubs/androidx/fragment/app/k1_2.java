// Stand-in: minified name of an androidx.fragment internal whose a() a posted lambda runs (SpecialEffectsController's pending-operation step).
package androidx.fragment.app;

public interface k1_2 {
    void a();
}
