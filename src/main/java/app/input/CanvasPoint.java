/*
 * An immutable float pair; nothing in the type records which space the point is in.
 */
package app.input;

/**
 * A point on the view or, once mapped by BrushStroke, on the painting grid.
 */
public final class CanvasPoint {
    public final float x;
    public final float y;

    public CanvasPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
