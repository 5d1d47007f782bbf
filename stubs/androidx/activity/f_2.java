// Replaces androidx.activity.f_2, R8's outlined StringBuilder helpers: e appends an int.
package androidx.activity;

public final class f_2 {
    public static String e(String text, int value) {
        return text + value;
    }
}
