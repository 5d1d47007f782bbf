/*
 * Two-argument Kotlin function that writes a CanvasPoint's x and y and a float pressure onto the
 * controller's current painting, returning Unit.
 */
package app.painting;

import app.input.CanvasPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Updates position and pressure only. Unlike the down handler, it leaves isPainting and drawingStarted
 * untouched and requests no redraw.
 */
public final class PointMoveHandler extends Lambda implements Function2 {
    public final PaintingController painter;

    public PointMoveHandler(PaintingController paintingController) {
        super(2);
        this.painter = paintingController;
    }

    @Override
    public final Object invoke(Object pointArg, Object pressureArg) {
        CanvasPoint canvasPoint = (CanvasPoint) pointArg;
        // The pressure is converted before the point is checked, so a non-Number pressure fails
        // first, with ClassCastException.
        float pressure = ((Number) pressureArg).floatValue();
        Intrinsics.f(canvasPoint, "point");
        Painting painting = this.painter.painting;
        // The painting is looked up on every call, so a move before it is assigned ends in a
        // throw.
        if (painting == null) {
            Intrinsics.l("painting");
            throw null;
        }
        painting.pointerX = canvasPoint.x;
        painting.pointerY = canvasPoint.y;
        painting.pressure = pressure;
        return Unit.INSTANCE;
    }
}
