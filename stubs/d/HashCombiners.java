// Replaces d.HashCombiners, R8's outlined data-class hashCode step for a float field.
package d;

public final class HashCombiners {
    public static int a(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
