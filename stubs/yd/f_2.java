// Replaces yd.f_2, R8's name for kotlin.ranges.IntRange (final there): wraps one and hands contains on to it.
package yd;

import kotlin.ranges.IntRange;

public final class f_2 {
    public final IntRange range;

    public f_2(int first, int last) {
        this.range = new IntRange(first, last);
    }

    public boolean contains(int value) {
        return range.contains(value);
    }
}
