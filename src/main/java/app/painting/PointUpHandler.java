package app.painting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sd.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Ends a stroke by clearing isPainting. The last position and pressure stay on the painting.
 */
public final class PointUpHandler extends Lambda implements Function0 {
    public final PaintingController painter;

    public PointUpHandler(PaintingController paintingController) {
        super(0);
        this.painter = paintingController;
    }

    @Override
    public final Object invoke() {
        Painting painting = this.painter.painting;
        if (painting == null) {
            Intrinsics.l("painting");
            throw null;
        }
        painting.isPainting = false;
        return Unit.INSTANCE;
    }
}
