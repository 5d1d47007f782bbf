/*
 * Builds every renderer of one painting over a single CanvasRenderer and keeps the flags and
 * pointer values they work with. The constructor wires them together: both fluid renderers share
 * one callback that only sets needsRedraw, and the three overlays are method references into the
 * paint, surface and BRDF renderers. applyState then copies one PaintState into all of them and
 * raises readyForDrawing and needsRedraw last.
 */
package app.painting;

import android.content.Context;

import com.prirelia.painting.rendering.Color;
import com.prirelia.painting.rendering.Measures;

import brush.BrdfRenderer;
import brush.BrushRenderer;
import brush.BrushStroke;
import brush.CanvasRenderer;
import brush.FluidRenderer;
import brush.FluidRendererImpl;
import brush.OperationRenderer;
import brush.OutputShader;
import brush.PaintState;
import brush.Rectangle;
import brush.SurfaceRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import properties.BrushProperties;

/**
 * The GL passes of one painting and the pointer state they draw from. Built on the GL thread;
 * drawing starts once a paint state has been applied.
 */
public final class Painting {
    /** A pass that redraws one area of the canvas. */
    public interface Overlay {
        void refresh(Rectangle area);
    }

    public final Measures measures;
    /**
     * textureSet and textureManager are the same object, both taken from the textureManager
     * argument; the BrushProperties in applyState are built from textureSet.
     */
    public final CanvasRenderer textureSet;
    public final CanvasRenderer textureManager;
    public final OperationRenderer operationRenderer;
    public final PaintRenderer paintRenderer;
    /**
     * Refers to the same PaintRenderer as paintRenderer, not a second one.
     */
    public final PaintRenderer regionRenderer;
    public final BrushRenderer brushConfig;
    public final FluidRenderer fluidRenderer;
    public final FluidRendererImpl fluidImpl;
    public final SurfaceRenderer surfaceRenderer;
    public final BrdfRenderer brdfRenderer;
    public final OutputShader outputShader;
    // Colour from the reflectance layers, then the surface relief, then the lit result.
    public final Overlay splatOverlay;
    public final Overlay fluidOverlay;
    public final Overlay brushOverlay;
    public boolean applying;
    public boolean updated;
    public boolean readyForDrawing;
    public boolean isPaused;
    public boolean needsRedraw;
    // Null or false until the first frame of a stroke has reset the bristles.
    public Boolean drawingStarted;
    public boolean isPainting;
    public float pointerX;
    public float pointerY;
    public float pressure;

    public Painting(BrushStroke viewport, CanvasRenderer textureManager, Measures measures, Context context) {
        this.measures = measures;
        this.textureSet = textureManager;
        this.textureManager = textureManager;
        this.operationRenderer = new OperationRenderer(textureManager, context);
        this.paintRenderer = new PaintRenderer(textureManager, measures, context);
        this.regionRenderer = paintRenderer;
        this.brushConfig = new BrushRenderer(textureManager, context);
        // Shared by fluidRenderer and fluidImpl, so a dirty signal from either pass marks the
        // painting for redraw.
        Function0<Unit> onDirty = () -> {
            needsRedraw = true;
            return Unit.INSTANCE;
        };
        this.fluidRenderer = new FluidRenderer(textureManager, brushConfig, onDirty, context);
        this.fluidImpl = new FluidRendererImpl(textureManager, brushConfig, onDirty, context);
        this.surfaceRenderer = new SurfaceRenderer(textureManager, context);
        this.brdfRenderer = new BrdfRenderer(textureManager, context);
        this.outputShader = new OutputShader(viewport, context);
        // Each overlay is bound to its renderer instance here, so calling refresh on it reaches
        // that renderer's renderRegion or draw.
        this.splatOverlay = paintRenderer::renderRegion;
        this.fluidOverlay = surfaceRenderer::draw;
        this.brushOverlay = brdfRenderer::draw;
    }

    /**
     * Hands the state to the bristles, both fluid passes, the lighting and the paint colour. A
     * new preset makes the next frame rebuild the bristle buffers.
     */
    public final void applyState(PaintState state) {
        // The first call, with no state yet, always marks settingsChanged; later calls mark it
        // only when preset differs by the != test.
        if (brushConfig.state == null || brushConfig.state.preset != state.preset) {
            brushConfig.settingsChanged = true;
        }
        brushConfig.state = state;
        fluidRenderer.state = state;
        // The two BrushProperties differ only in the last flag: false for fluidRenderer and true
        // for fluidImpl.
        fluidRenderer.properties = new BrushProperties(textureSet, state, false);
        fluidImpl.state = state;
        fluidImpl.properties = new BrushProperties(textureSet, state, true);
        brdfRenderer.f0 = state.f0;
        brdfRenderer.roughness = state.roughness;
        brdfRenderer.specularScale = state.specularScale;
        brdfRenderer.diffuseScale = state.diffuseScale;
        brdfRenderer.eyeX = state.eyeDirectionX;
        brdfRenderer.eyeY = state.eyeDirectionY;
        brdfRenderer.eyeZ = state.eyeDirectionZ;
        brdfRenderer.lightX = state.lightDirectionX;
        brdfRenderer.lightY = state.lightDirectionY;
        brdfRenderer.lightZ = state.lightDirectionZ;
        brdfRenderer.normalScale = state.minimalNormalScale;
        surfaceRenderer.normalScale = state.minimalNormalScale;
        // The loop does not stop at a match, so if several colours share paintId the last one
        // wins; if none matches, the glaze and impasto rates keep their earlier values.
        for (Color color : measures.getColors()) {
            if (color.getId().equals(state.paintId)) {
                paintRenderer.glazeRates = color.getAbsorption().getGlaze();
                paintRenderer.impastoRates = color.getAbsorption().getImpasto();
            }
        }
        // Spreads each rate list row by row into 13 rows of 3 channels: row 2, channel 1 reads
        // element 2 * 3 + 1 = 7, so each list needs at least 39 values.
        for (int i = 0; i < 13; i++) {
            for (int channel = 0; channel < 3; channel++) {
                paintRenderer.impastoRows[i][channel] = paintRenderer.impastoRates.get(i * 3 + channel);
                paintRenderer.glazeRows[i][channel] = paintRenderer.glazeRates.get(i * 3 + channel);
            }
        }
        // Set only after every renderer holds the new state.
        readyForDrawing = true;
        needsRedraw = true;
    }
}
