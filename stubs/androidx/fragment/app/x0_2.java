// Replaces androidx.fragment.app.x0_2, R8's outlined StringBuilder helper of data-class toString.
package androidx.fragment.app;

public final class x0_2 {
    public static String i(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
