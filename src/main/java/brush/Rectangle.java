/*
 * A mutable integer rectangle given by its lower-left corner (left, bottom) plus width and height,
 * the same layout that glViewport and glScissor take. Equality and the hash both read all four
 * fields. computeDirtyArea rewrites these fields in place, so a Rectangle used as a hash key must
 * not change afterwards.
 */
package brush;

import util.HashCombiners;

public final class Rectangle {
    public int bottom;
    public int height;
    public int left;
    public int width;

    public Rectangle(int left, int bottom, int width, int height) {
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rectangle)) {
            return false;
        }
        Rectangle rectangle = (Rectangle) obj;
        return this.left == rectangle.left && this.bottom == rectangle.bottom && this.width == rectangle.width && this.height == rectangle.height;
    }

    @Override
    public final int hashCode() {
        // The hash combines left, bottom, width and height in that order, so two rectangles with
        // swapped fields usually hash differently.
        return Integer.hashCode(this.height) + HashCombiners.combine(this.width, HashCombiners.combine(this.bottom, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Rectangle(left=" + this.left + ", bottom=" + this.bottom + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
