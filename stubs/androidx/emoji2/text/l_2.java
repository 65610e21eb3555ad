// Adapter: minified name of androidx.emoji2.text.EmojiCompat's shared state (i = its instance lock).
package androidx.emoji2.text;

public final class l_2 {
    public static final Object i = new Object();

    private l_2() {
    }
}
