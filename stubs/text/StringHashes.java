// Replaces text.StringHashes, R8's outlined data-class hashCode step for a String field.
package text;

public final class StringHashes {
    public static int hash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    // Kotlin's string plus: hands on to Intrinsics.stringPlus.
    public static String concat(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
