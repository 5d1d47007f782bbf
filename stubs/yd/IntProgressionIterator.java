// Replaces yd.IntProgressionIterator, R8's name for kotlin.ranges.IntProgressionIterator: hasNext read as a field.
package yd;

public final class IntProgressionIterator implements java.util.Iterator<Integer> {
    final kotlin.collections.IntIterator real;
    public boolean hasNext;

    IntProgressionIterator(kotlin.collections.IntIterator real) {
        this.real = real;
        this.hasNext = real.hasNext();
    }

    public int nextInt() {
        int value = real.nextInt();
        hasNext = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
