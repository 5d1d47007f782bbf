// Replaces util.HashCombiners, R8's outlined data-class hashCode step for an int field.
package util;

public final class HashCombiners {
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
