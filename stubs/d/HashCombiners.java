// Replaces d.HashCombiners, R8's outline of a data class's hashCode step for a float field (under two names): (Float.hashCode(value) + hash) * multiplier.
package d;

public final class HashCombiners {
    public static int a(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
