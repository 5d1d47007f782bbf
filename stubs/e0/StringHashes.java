// Replaces e0.StringHashes, R8's outline of a data class's toString step: appends a Dp value, then the next label.
package e0;

public final class StringHashes {
    public static void appendValue(float value, StringBuilder builder, String next) {
        builder.append(d2.e_2.j(value));
        builder.append(next);
    }
}
