/*
 * Immutable pixel rectangle of width, height, top and left with value equality. copy builds a
 * variant in which each mask bit chooses whether a field comes from the original or from the
 * arguments.
 */
package brush;

public final class Viewport {

    public final int height;

    public final int left;

    public final int top;

    public final int width;

    // Each set bit of the mask keeps the viewport's own width, height, top or left
    public static Viewport copy(Viewport viewport, int top, int left, int mask) {
        // Width and height have no argument, so an unset bit 1 or 2 yields 0. Mask 7 (1+2+4) keeps
        // width, height and top and takes left from the argument; mask 11 (1+2+8) keeps width,
        // height and left and takes top.
        int newWidth = (mask & 1) != 0 ? viewport.width : 0;
        int newHeight = (mask & 2) != 0 ? viewport.height : 0;
        int newTop = (mask & 4) != 0 ? viewport.top : top;
        int newLeft = (mask & 8) != 0 ? viewport.left : left;
        return new Viewport(newWidth, newHeight, newTop, newLeft);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Viewport)) {
            return false;
        }
        return this.width == ((Viewport) other).width && this.height == ((Viewport) other).height && this.top == ((Viewport) other).top && this.left == ((Viewport) other).left;
    }

    @Override
    public final int hashCode() {
        // Equals ((width*31 + height)*31 + top)*31 + left over the same four fields that equals
        // compares, so equal viewports hash alike.
        return Integer.hashCode(this.left) + (((Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.top)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ViewportStruct(width=").append(this.width).append(", height=").append(this.height).append(", top=").append(this.top).append(", left=").append(this.left).append(')').toString();
    }

    /**
     * Arguments go width, height, top, left, with top before left.
     */
    public Viewport(int width, int height, int top, int left) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.left = left;
    }
}
