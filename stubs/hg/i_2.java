// Replaces hg.i_2, R8's name for kotlin.text.StringsKt: e1 = isBlank.
package hg;

public final class i_2 {
    public static boolean e1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
