// Replaces androidx.activity.f_2, R8's outlined StringBuilder helper of data-class toString.
package androidx.activity;

public final class f_2 {
    public static String f(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
