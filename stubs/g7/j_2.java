// Play Core stand-in: the log message formatter.
package g7;

public final class j_2 {
    private j_2() {
    }

    public static String b(String tag, String format, Object... args) {
        return tag + " : " + String.format(format, args);
    }
}
