// Replaces androidx.activity.f_2, R8's outlined StringBuilder helpers: e appends an int, f ends a data-class toString.
package androidx.activity;

public final class f_2 {
    public static String e(String text, int value) {
        return text + value;
    }

    public static String f(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
