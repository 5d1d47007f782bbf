// Replaces hashing.ListHashes, R8's outlined data-class hashCode step for a list field.
package hashing;

import java.util.List;

public final class ListHashes {
    public static int hashList(List<?> list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }
}
