// Replaces yd.f_2, R8's name for kotlin.ranges.IntRange (final there): wraps one.
package yd;

import kotlin.ranges.IntRange;

public final class f_2 {
    public final IntRange range;

    public f_2(int first, int last) {
        this.range = new IntRange(first, last);
    }
}
