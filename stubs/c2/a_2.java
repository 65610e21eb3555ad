// Adapter: minified name of material's R.styleable arrays (s = MaterialTextView, r = MaterialTextAppearance); hands on to them.
package c2;

public final class a_2 {
    public static final int[] s = com.google.android.material.R.styleable.MaterialTextView;
    public static final int[] r = com.google.android.material.R.styleable.MaterialTextAppearance;

    private a_2() {
    }
}
