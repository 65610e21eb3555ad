// Adapter: r9.Texts, an R8-outlined string concatenation (a + b + c).
package r9;

public final class Texts {
    private Texts() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
