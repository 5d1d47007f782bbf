/*
 * A concrete FluidRenderer that adds no behavior: it forwards every constructor argument and keeps
 * the same canvas and brush renderers in its own fields.
 */
package brush;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FluidRendererImpl extends FluidRenderer {
    public final CanvasRenderer canvasRenderer;
    public final BrushRenderer brushRenderer;

    public FluidRendererImpl(CanvasRenderer canvasRenderer, BrushRenderer brushRenderer, Function0<Unit> provider, Context context) {
        super(canvasRenderer, brushRenderer, provider, context);
        this.canvasRenderer = canvasRenderer;
        this.brushRenderer = brushRenderer;
    }
}
