// Play Core stand-in: the review log message formatter.
package b1;

public final class v_2 {
    private v_2() {
    }

    public static String d(String tag, String message) {
        return tag + " : " + message;
    }
}
