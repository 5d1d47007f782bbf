// Replaces d.HashCombiners, R8's outline of a data class's hashCode step: (Float.hashCode(value) + hash) * multiplier.
package d;

public final class HashCombiners {
    public static int combine(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
