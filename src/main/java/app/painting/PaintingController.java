/*
 * Drives the painting surface: it keeps the current Painting, its texture set, the latest
 * PaintState and frame timing, and runs the paint-application pass. applyPaint runs operation mode
 * 0, then renders each of 13 reflectance layers into a temporary texture and swaps it in. It then
 * redraws the color over the whole canvas and runs operation mode 1. Finally it swaps the surface
 * textures, calls blitTexture on the pencil pair and clears three splat textures. updateState
 * stores each new state and then applies it, flags it or only keeps it, depending on ready and on
 * the paint id check. The pointer handlers reach the painting through this controller, and
 * FpsLogTask reads its fps field.
 */
package app.painting;

import android.content.Context;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.prirelia.domain.models.CanvasType;
import com.prirelia.painting.rendering.Measures;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.CanvasSize;
import domain.PaintingRepository;

import brush.BrushStroke;
import brush.CanvasRenderer;
import brush.OperationRenderer;
import brush.PaintState;
import brush.Rectangle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sd.Intrinsics;

public final class PaintingController {
    public BrushStroke viewport;
    public final CanvasType canvasType;
    public final Context context;
    /**
     * FpsLogTask reads fps; lastFrameTime starts at construction from SystemClock.elapsedRealtime,
     * in milliseconds since boot.
     */
    public double fps;
    public final List<File> files;
    public long lastFrameTime;
    public final Measures measures;
    public final CanvasSize canvasSize;
    public final PaintingRepository paintingRepository;
    public final Function0<Unit> onInvalidate;
    /**
     * The most recent state given to updateState; applyPaint applies it again at the end of each
     * pass.
     */
    public PaintState pendingState;
    public Painting painting;
    public CanvasRenderer textureManager;
    public PointSampler sampler;
    /**
     * Until ready is true, updateState only records the state; stateChanged is raised instead of
     * applying when the paint id check fails.
     */
    public boolean ready;
    public boolean stateChanged;

    public PaintingController(Measures measures, Context context, CanvasSize canvasSize, CanvasType canvasType, PaintingRepository paintingRepository, List files, Function0<Unit> onInvalidate) {
        Intrinsics.f(measures, "measures");
        Intrinsics.f(context, "context");
        Intrinsics.f(canvasType, "canvasType");
        Intrinsics.f(paintingRepository, "paintingRepository");
        this.measures = measures;
        this.context = context;
        this.canvasSize = canvasSize;
        this.canvasType = canvasType;
        this.paintingRepository = paintingRepository;
        this.files = files;
        this.onInvalidate = onInvalidate;
        this.lastFrameTime = SystemClock.elapsedRealtime();
    }

    public final void applyPaint() {
        Painting painting = this.painting;
        if (painting == null) {
            Intrinsics.l("painting");
            throw null;
        }
        // applying stays true for the whole pass and is cleared, with updated set, only at the
        // end; an exception in between leaves it true.
        painting.applying = true;
        CanvasRenderer canvasRenderer = painting.textureSet;
        int[] pencilPaint = canvasRenderer.getSplatPencilPaintTexture();
        int[] brushPaint = canvasRenderer.getSplatBrushPaintTexture();
        int[] splatPencilHelperTexture = canvasRenderer.getSplatPencilHelperTexture();
        OperationRenderer operationRenderer = painting.operationRenderer;
        // Mode 0 runs before any layer is touched, and the pencil pair is swapped right after it,
        // so the reflectance passes below sample the swapped pencil texture.
        operationRenderer.applyOperation(pencilPaint, brushPaint, splatPencilHelperTexture, 0);
        CanvasRenderer.swapTextures(canvasRenderer.getSplatPencilPaintTexture(), canvasRenderer.getSplatPencilHelperTexture());
        Rectangle rectangle = new Rectangle(0, 0, canvasRenderer.width, canvasRenderer.height);
        PaintRenderer paintRenderer = painting.paintRenderer;
        paintRenderer.getClass();
        for (int i = 0; i < 13; i++) {
            int channel = 0;
            do {
                // Channels 0 to 2 of layer i come from list entries i*3 to i*3+2; layer 2, for
                // example, uses entries 6, 7 and 8, and layer 12 needs entry 38.
                int index = (i * 3) + channel;
                paintRenderer.impastoRgb[channel] = paintRenderer.impastoRates.get(index).floatValue();
                paintRenderer.glazeRgb[channel] = paintRenderer.glazeRates.get(index).floatValue();
                paintRenderer.mediumRgb[channel] = paintRenderer.nominalAbsorption.get(index).floatValue();
                // The pencil uniforms take the absorption lists, while the brush uniforms take
                // impastoRates and glazeRates.
                paintRenderer.pencilImpastoRgb[channel] = ((Number) paintRenderer.impastoAbsorption.get(index)).floatValue();
                paintRenderer.pencilGlazeRgb[channel] = ((Number) paintRenderer.glazeAbsorption.get(index)).floatValue();
                channel++;
            } while (channel < 3);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, paintRenderer.framebuffer[0]);
            CanvasRenderer rendererTextures = paintRenderer.textureSet;
            GLES20.glViewport(0, 0, rendererTextures.width, rendererTextures.height);
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
            // The scissor box covers the whole canvas, so every texel of the layer is written.
            GLES20.glScissor(rectangle.left, rectangle.bottom, rectangle.width, rectangle.height);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
            // With blend factors ONE and ZERO the shader output replaces the destination exactly,
            // as if blending were off.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
            GLES20.glUseProgram(paintRenderer.updateReflectanceProgram);
            int limitGlazeLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uLimitGlaze");
            int impastoLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uAbsorptionImpasto");
            int glazeLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uAbsorptionGlaze");
            int mediumLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uAbsorptionMedium");
            int pencilImpastoLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uAbsorptionPencilImpasto");
            int pencilGlazeLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uAbsorptionPencilGlaze");
            int destinationLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uDestinationTexture");
            int brushLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uBrushTexture");
            int pencilLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uPencilTexture");
            int surfaceLocation = GLES20.glGetUniformLocation(paintRenderer.updateReflectanceProgram, "uSurfaceTexture");
            GLES20.glUniform1f(limitGlazeLocation, paintRenderer.modelLimit);
            GLES20.glUniform3fv(impastoLocation, 1, paintRenderer.impastoRgb, 0);
            GLES20.glUniform3fv(glazeLocation, 1, paintRenderer.glazeRgb, 0);
            GLES20.glUniform3fv(mediumLocation, 1, paintRenderer.mediumRgb, 0);
            GLES20.glUniform3fv(pencilImpastoLocation, 1, paintRenderer.pencilImpastoRgb, 0);
            GLES20.glUniform3fv(pencilGlazeLocation, 1, paintRenderer.pencilGlazeRgb, 0);
            // Units 0 to 3 hold the layer being updated, brush paint, pencil paint and surface,
            // matching the sampler uniform set after each bind.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            int[] reflectance = rendererTextures.reflectanceTextures[i];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, reflectance[0]);
            GLES20.glUniform1i(destinationLocation, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rendererTextures.getSplatBrushPaintTexture()[0]);
            GLES20.glUniform1i(brushLocation, 1);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rendererTextures.getSplatPencilPaintTexture()[0]);
            GLES20.glUniform1i(pencilLocation, 2);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, rendererTextures.getSurfaceTexture()[0]);
            GLES20.glUniform1i(surfaceLocation, 3);
            int positionLocation = GLES20.glGetAttribLocation(paintRenderer.updateReflectanceProgram, "a_position");
            int[] vertexBuffer = paintRenderer.quadVertexBuffer;
            if (vertexBuffer == null) {
                Intrinsics.l("quadVertexBuffer");
                throw null;
            }
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
            GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
            GLES20.glEnableVertexAttribArray(positionLocation);
            int[] tempTexture = rendererTextures.paintTexture;
            if (tempTexture == null) {
                Intrinsics.l("reflectanceTempTexture");
                throw null;
            }
            // The pass writes into paintTexture instead of the layer itself, because sampling and
            // rendering the same texture in one draw gives undefined results in GLES; the swap
            // after the draw puts the result in place as layer i.
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, tempTexture[0], 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            int[] reflectanceLayer = rendererTextures.reflectanceTextures[i];
            int[] swapTemp = rendererTextures.paintTexture;
            if (swapTemp == null) {
                Intrinsics.l("reflectanceTempTexture");
                throw null;
            }
            CanvasRenderer.swapTextures(reflectanceLayer, swapTemp);
        }
        // renderRegion runs once, after all 13 layers are updated, over the full-canvas rectangle.
        painting.regionRenderer.renderRegion(rectangle);
        // Swapping the pencil pair back before mode 1 hands that operation the same pair, in the
        // same order, that mode 0 got; it is swapped once more afterwards.
        CanvasRenderer.swapTextures(canvasRenderer.getSplatPencilPaintTexture(), canvasRenderer.getSplatPencilHelperTexture());
        operationRenderer.applyOperation(canvasRenderer.getSplatPencilPaintTexture(), canvasRenderer.getSplatBrushPaintTexture(), canvasRenderer.getSplatPencilHelperTexture(), 1);
        CanvasRenderer.swapTextures(canvasRenderer.getSplatPencilPaintTexture(), canvasRenderer.getSplatPencilHelperTexture());
        getTextureManager();
        int[] surfaceTexture = getTextureManager().getSurfaceTexture();
        int[] surfaceTemp = getTextureManager().surfaceTempTexture;
        if (surfaceTemp == null) {
            Intrinsics.l("surfaceTempTexture");
            throw null;
        }
        // Exchanges the surface with surfaceTempTexture, so whatever was written there becomes the
        // surface.
        CanvasRenderer.swapTextures(surfaceTexture, surfaceTemp);
        CanvasRenderer textureManager = getTextureManager();
        int[] pencilTexture = getTextureManager().getSplatPencilPaintTexture();
        int[] pencilTemp = getTextureManager().splatPencilPaintTempTexture;
        if (pencilTemp == null) {
            Intrinsics.l("splatPencilPaintTempTexture");
            throw null;
        }
        // Runs after the final pencil swap, so it receives the pencil texture as mode 1 left it.
        textureManager.blitTexture(textureManager.width, textureManager.height, pencilTexture, pencilTemp);
        CanvasRenderer clearingManager = getTextureManager();
        int[][] clearTargets = new int[3][];
        clearTargets[0] = getTextureManager().getSplatBrushPaintTexture();
        int[] brushTemp = getTextureManager().splatBrushPaintTempTexture;
        if (brushTemp == null) {
            Intrinsics.l("splatBrushPaintTempTexture");
            throw null;
        }
        clearTargets[1] = brushTemp;
        clearTargets[2] = getTextureManager().getSplatPencilHelperTexture();
        // The brush paint, brush temp and pencil helper textures are cleared, while the pencil
        // paint texture is kept.
        clearingManager.clearTextures(clearTargets);
        Painting currentPainting = this.painting;
        if (currentPainting == null) {
            Intrinsics.l("painting");
            throw null;
        }
        currentPainting.applying = false;
        currentPainting.updated = true;
        // Any state recorded by updateState is applied here, including one that only raised
        // stateChanged instead of being applied.
        PaintState paintState = this.pendingState;
        if (paintState != null) {
            currentPainting.applyState(paintState);
        }
    }

    /**
     * Returns textureManager, or ends in a throw when it has not been set, so applyPaint requires
     * it to be assigned before the pass.
     */
    public final CanvasRenderer getTextureManager() {
        CanvasRenderer canvasRenderer = this.textureManager;
        if (canvasRenderer != null) {
            return canvasRenderer;
        }
        Intrinsics.l("textureManager");
        throw null;
    }

    public final void updateState(PaintState state) {
        Intrinsics.f(state, "state");
        PaintState paintState = this.pendingState;
        boolean paintChanged = false;
        // paintChanged needs a previous state and Intrinsics.a returning false for the two
        // paintIds; the very first call has no previous state, so it never counts as a change.
        if (paintState != null && (!Intrinsics.a(paintState != null ? paintState.paintId : null, state.paintId))) {
            paintChanged = true;
        }
        // The new state replaces the pending one in every branch, even when nothing is applied
        // yet.
        this.pendingState = state;
        if (this.ready) {
            // When ready and paintChanged, only the flag is raised and the painting is left as is;
            // otherwise the painting receives the state right away.
            if (paintChanged) {
                this.stateChanged = true;
            } else {
                Painting painting = this.painting;
                if (painting != null) {
                    painting.applyState(state);
                } else {
                    Intrinsics.l("painting");
                    throw null;
                }
            }
        }
    }
}
