// Replaces s.Arrangement, the half-renamed Arrangement: b = Top.
package s;

public final class Arrangement {
    public static final b_2$h b = b_2.b;
}
