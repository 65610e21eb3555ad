// Adapter: minified name of androidx.emoji2.text.EmojiSpan.
package androidx.emoji2.text

typealias y_2 = EmojiSpan
