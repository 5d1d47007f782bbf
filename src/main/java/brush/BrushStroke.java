/*
 * Maps touch points from view pixels onto a fixed gridWidth by gridHeight painting grid whose
 * on-screen rectangle grows with pressure. updateCenter pins center and its pivot, originalCenter,
 * at the middle of the view. updateViewport then rescales that rectangle around the pivot, clamps
 * it so part of it stays inside the view, and derives the view-to-grid factors scaleX and scaleY.
 * notifyStroke relies on those factors and on viewport as last set, converting each point and
 * passing it with its pressure to the pencil or brush listener.
 */
package brush;

import gd.EmptyReadOnlyList;

import java.util.List;

import app.input.CanvasPoint;

public final class BrushStroke {

    public final int gridHeight;

    public final int gridWidth;

    public List<CanvasPoint> points;

    public kotlin.jvm.functions.Function0 onStrokeEnd;

    public kotlin.jvm.functions.Function2 brushListener;

    public kotlin.jvm.functions.Function2 pencilListener;

    /**
     * Fixed pivot for scaling center. updateCenter gives it and center separate arrays, so
     * updateViewport can move center in place without moving the pivot.
     */
    public float[] originalCenter;

    public float scaleX;

    public float scaleY;

    public float pressure;

    public float angle;

    public boolean isErasing;

    public Viewport viewport;

    public float zoom;

    public float baseSize;

    public float[] offset;

    public float viewHeight;

    public float viewWidth;

    public boolean isPressed;

    public float[] center;

    /**
     * Pressure at the last updateViewport call. The next call scales center by the ratio of the
     * new scale to the scale at this pressure, so the field must be refreshed after every rescale.
     */
    public float lastPressure;

    public boolean isPencil;

    public float strokeTime;

    public float strokeSpacing;

    public static float distance(CanvasPoint canvasPointT1, CanvasPoint canvasPointT2) {
        float dx = canvasPointT2.x - canvasPointT1.x;
        float dy = canvasPointT2.y - canvasPointT1.y;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    public final void updateCenter() {
        float[] floatArray = new float[2];
        floatArray[0] = viewWidth / 2.0f;
        floatArray[1] = viewHeight / 2.0f;
        center = floatArray;
        float[] floatArray2 = new float[2];
        floatArray2[0] = viewWidth / 2.0f;
        floatArray2[1] = viewHeight / 2.0f;
        originalCenter = floatArray2;
    }

    public final void updateViewport() {
        float baseSize = this.baseSize;
        // Scale is baseSize times 2 to the power pressure/2, so every 2 units of pressure double
        // it. With baseSize 1, lastPressure 0 and pressure 2, previousScale is 1, scale is 2 and
        // scaleRatio is 2, which doubles center's distance from originalCenter.
        float previousScale = baseSize * (float) Math.pow(2, lastPressure / 2.0f);
        float scale = baseSize * (float) Math.pow(2, pressure / 2.0f);
        float scaleRatio = scale / previousScale;

        float newWidth = (float) gridWidth * scale;
        float newHeight = scale * (float) gridHeight;

        // Scale the center around the original center
        center[0] = (center[0] - originalCenter[0]) * scaleRatio + originalCenter[0];
        center[1] = (center[1] - originalCenter[1]) * scaleRatio + originalCenter[1];

        // top and left place the scaled grid so it is centred on center, then shift it by offset.
        int top = (int) (center[1] - newHeight / 2.0f + offset[1]);
        int left = (int) (center[0] - newWidth / 2.0f + offset[0]);

        viewport = new Viewport((int) newWidth, (int) newHeight, top, left);
        lastPressure = pressure;

        // Keep at least 40 pixels of the viewport inside the view
        viewport = Viewport.copy(viewport, 0, Math.max(Math.min(left, (int) viewWidth - 40), 40 - viewport.width), 7);
        viewport = Viewport.copy(viewport, Math.max(Math.min(viewport.top, (int) viewHeight - 40), 40 - viewport.height), 0, 11);

        // These factors turn a distance in view pixels into grid cells. Until the first call they
        // stay at their default of 0.
        scaleX = (float) gridWidth / viewport.width;
        scaleY = (float) gridHeight / viewport.height;
    }

    public final void notifyStroke(CanvasPoint canvasPoint, float pressure2) {
        // The y axis is flipped against viewHeight before top is subtracted. With viewHeight 1000,
        // viewport left 100 and top 50, and both scales 0.5, the point (300, 200) maps to (100,
        // 375).
        float scaledX = (canvasPoint.x - viewport.left) * scaleX;
        float scaledY = ((viewHeight - canvasPoint.y) - viewport.top) * scaleY;
        CanvasPoint newCanvasPoint = new CanvasPoint(scaledX, scaledY);

        // Exactly one listener is considered, chosen by isPencil, and a null listener drops the
        // point silently.
        if (!isPencil) {
            kotlin.jvm.functions.Function2 listener = brushListener;
            if (listener == null) {
                return;
            }
            listener.invoke(newCanvasPoint, pressure2);
            return;
        }
        kotlin.jvm.functions.Function2 listener2 = pencilListener;
        if (listener2 == null) {
            return;
        }
        listener2.invoke(newCanvasPoint, pressure2);
    }

    public BrushStroke(int paintingSizeX, int paintingSizeY) {
        this.gridWidth = paintingSizeX;
        this.gridHeight = paintingSizeY;
        this.offset = new float[]{0.0f, 0.0f};
        this.center = new float[]{0.0f, 0.0f};
        this.originalCenter = new float[]{0.0f, 0.0f};
        this.viewport = new Viewport(0, 0, 0, 0);
        this.points = EmptyReadOnlyList.INSTANCE;
    }
}
