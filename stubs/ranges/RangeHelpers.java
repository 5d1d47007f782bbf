// Replaces ranges.RangeHelpers, a half-renamed kotlin.ranges.RangesKt: until hands on to it.
package ranges;

public final class RangeHelpers {
    public static yd.IntRange until(int start, int end) {
        return new yd.IntRange(kotlin.ranges.RangesKt.until(start, end));
    }
}
