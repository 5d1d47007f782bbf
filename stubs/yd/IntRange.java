// Replaces yd.IntRange, R8's name for kotlin.ranges.IntRange (final, so wrapped): iterates it.
package yd;

public final class IntRange implements Iterable<Integer> {
    final kotlin.ranges.IntRange real;

    public IntRange(kotlin.ranges.IntRange real) {
        this.real = real;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(real.iterator());
    }
}
