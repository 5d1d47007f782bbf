package app.painting;

import app.input.CanvasPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Called with the touch point and its pressure when a stroke starts. It stores both, marks the
 * pointer down (isPainting), clears drawingStarted and requests a redraw.
 */
public final class PointDownHandler extends Lambda implements Function2 {
    public final PaintingController painter;

    public PointDownHandler(PaintingController paintingController) {
        super(2);
        this.painter = paintingController;
    }

    @Override
    public final Object invoke(Object pointArg, Object pressureArg) {
        CanvasPoint canvasPoint = (CanvasPoint) pointArg;
        float pressure = ((Number) pressureArg).floatValue();
        Intrinsics.f(canvasPoint, "point");
        Painting painting = this.painter.painting;
        // The painting must be set before touch input arrives, or this path throws.
        if (painting == null) {
            Intrinsics.l("painting");
            throw null;
        }
        painting.pointerX = canvasPoint.x;
        painting.pointerY = canvasPoint.y;
        painting.pressure = pressure;
        painting.drawingStarted = Boolean.FALSE;
        painting.isPainting = true;
        this.painter.onInvalidate.invoke();
        return Unit.INSTANCE;
    }
}
