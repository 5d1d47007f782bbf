// Replaces androidx.activity.j_2, R8's outlined data-class toString tail: appends the last float and the closing char.
package androidx.activity;

public final class j_2 {
    public static String e(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
