// Replaces text.StringHashes, R8's outlined data-class hashCode step for a String field.
package text;

public final class StringHashes {
    public static int hash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
