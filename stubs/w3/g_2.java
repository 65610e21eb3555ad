// Adapter: minified name of kotlin.text.StringsKt (c2 = trim, M1 = contains, Y1 = split, W1 = replace); hands on to it.
package w3;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static CharSequence c2(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean M1(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static List<String> Y1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String W1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
