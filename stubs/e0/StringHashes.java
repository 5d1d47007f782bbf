// Replaces e0.StringHashes, R8's outlines of data-class steps: b is hashCode's step for a String field, appendValue is toString's for a Dp value.
package e0;

public final class StringHashes {
    public static int b(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static void appendValue(float value, StringBuilder builder, String next) {
        builder.append(d2.e_2.j(value));
        builder.append(next);
    }
}
