/*
 * Bundles, for one splat pass, either the pencil's or the brush's set of canvas textures with the
 * settings of the matching preset layer and functions; one flag selects all of them. The texture
 * fields hold the renderer's own arrays, not copies. The getters read the paint state when they
 * are called, not at construction, so they reflect whatever state holds then.
 */
package properties;

import com.prirelia.painting.rendering.LayerPreset;

import brush.CanvasRenderer;
import brush.PaintState;
import brush.PresetFunctions;

/**
 * What one fluid pass paints with: the brush's or the pencil's splat textures on the canvas, and
 * the splat values that the current paint state gives them.
 */
public final class BrushProperties {
    public final PaintState state;
    public final boolean pencil;
    public final int[] velocity;
    public final int[] velocityTemp;
    public final int[] pressure;
    public final int[] pressureTemp;
    public final int[] divergence;
    public final int[] sourceDye;
    public final int[] targetDye;
    public final float timeStep;
    public final float dissipation;

    public BrushProperties(CanvasRenderer textures, PaintState state, boolean pencil) {
        this.state = state;
        this.pencil = pencil;
        this.velocity = pencil ? textures.splatPencilVelocityTexture : textures.splatBrushVelocityTexture;
        this.velocityTemp = pencil ? textures.splatPencilVelocityTempTexture : textures.splatBrushVelocityTempTexture;
        this.pressure = pencil ? textures.splatPencilPressureTexture : textures.splatBrushPressureTexture;
        this.pressureTemp = pencil ? textures.splatPencilPressureTempTexture : textures.splatBrushPressureTempTexture;
        this.divergence = pencil ? textures.splatPencilDivergenceTexture : textures.splatBrushDivergenceTexture;
        this.sourceDye = pencil ? textures.splatPencilPaintTexture : textures.splatBrushPaintTexture;
        this.targetDye = pencil ? textures.splatPencilPaintTempTexture : textures.splatBrushPaintTempTexture;
        // The pencil always takes the secondary layer and functions and the brush the primary
        // ones, so a pass never mixes the two.
        LayerPreset layer = pencil ? state.preset.getSecondary() : state.preset.getPrimary();
        PresetFunctions functions = pencil ? state.secondaryFunctions : state.primaryFunctions;
        // One advection step covers 1 / deltaTimeDivider of a frame; velocity keeps the layer's
        // fluidity from one step to the next.
        this.timeStep = 1.0f / layer.getDeltaTimeDivider();
        this.dissipation = functions.fluidity;
    }

    public final float brushSize() {
        // E.g. radius 10 at scale 1.5 gives 15.
        return state.preset.getSplatRadius() * state.preset.getBrushScale();
    }

    /** Impasto and glaze shares by the medium, the pencil flag, and full alpha. */
    public final float[] color() {
        // E.g. medium 0.3 on a brush gives {0.7, 0.3, 0, 1}; the first two values always sum to 1.
        return new float[]{1.0f - state.medium, state.medium, pencil ? 1.0f : 0.0f, 1.0f};
    }

    /** The bristle height below which a splat touches the canvas. */
    public final float splatMode() {
        return state.preset.getBrushZThreshold();
    }

    public final boolean isEraser() {
        return state.preset.getUseAsRag();
    }

    public final boolean removeBrushByPencil() {
        return pencil;
    }

    public final boolean sampleToGetMedium() {
        // Always the opposite of the two pencil flags: only a brush pass samples for the medium.
        return !pencil;
    }

    public final boolean samplePencilTexture() {
        return pencil;
    }

    public final int[] targetTexture() {
        return sourceDye;
    }
}
