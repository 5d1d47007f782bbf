// Replaces hg.i_2, R8's name for kotlin.text.StringsKt: e1 = isBlank, h1 = replace(old, new, ignoreCase).
package hg;

public final class i_2 {
    public static boolean e1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String h1(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
