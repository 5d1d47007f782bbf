// Replaces f7.Updates, the half-renamed updateChangedFlags holder.
package f7;

public final class Updates {
    public static int updateChangedFlags(int flags) {
        return a_2.F1(flags);
    }
}
