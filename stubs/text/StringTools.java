// Adapter: text.StringTools, kotlin.text.StringsKt.trim(CharSequence); hands on to it.
package text;

import kotlin.text.StringsKt;

public final class StringTools {
    private StringTools() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
