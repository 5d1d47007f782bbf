/*
 * Pairs a splat's rectangle with a frame number; equality requires both to match, and the hash is
 * frameNumber + 31·rectangle.hashCode(). The rectangle is held by reference, so changing its
 * fields also changes this SplatArea's equality and hash.
 */
package brush;

import intrinsics.Intrinsics;

public final class SplatArea {
    public final int frameNumber;
    public final Rectangle rectangle;

    public SplatArea(Rectangle rectangle, int frameNumber) {
        this.rectangle = rectangle;
        this.frameNumber = frameNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplatArea)) {
            return false;
        }
        SplatArea splatArea = (SplatArea) obj;
        return Intrinsics.areEqual(this.rectangle, splatArea.rectangle) && this.frameNumber == splatArea.frameNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.frameNumber) + (this.rectangle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SplatArea(rectangle=" + this.rectangle + ", frameNumber=" + this.frameNumber + ")";
    }
}
