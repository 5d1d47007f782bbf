// Replaces e0.StringHashes, R8's outlined data-class hashCode step for a String field.
package e0;

public final class StringHashes {
    public static int b(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
