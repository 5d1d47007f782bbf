/*
 * Runs GPU paint passes over the painting surface. The constructor creates one framebuffer, a quad
 * vertex buffer and six programs. drawSplat and advect each bind that framebuffer, attach a target
 * texture, draw, and finish with restoreGlState. drawSplat draws indexed splat geometry from the
 * BrushRenderer buffers chosen by bufferIndex, blending differently for erasers. advect draws a
 * quad that combines a velocity texture with an input texture. computeSplat derives splat radius,
 * color and depth from pen force and the presets, and computeDirtyArea merges the recorded splat
 * rectangles. properties must be assigned before drawSplat runs.
 */
package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;

import com.prirelia.painting.rendering.LayerPreset;

import kotlin.jvm.functions.Function0;

import intrinsics.Intrinsics;

import kotlin.Unit;

import properties.BrushProperties;

import java.util.ArrayList;
import java.util.Arrays;

public class FluidRenderer {
    public final CanvasRenderer surface;
    public final BrushRenderer buffers;
    public final Function0<Unit> provider;
    public PaintState state;
    public int frameCount;
    public float scale;
    public BrushProperties properties;
    /**
     * These are the splat rectangles that computeDirtyArea merges; that method needs at least one
     * entry here.
     */
    public final ArrayList<SplatArea> splatAreas;

    public int[] quadVertexBuffer;
    public int splatProgram;
    public final int[] framebuffer;
    public int velocitySplatProgram;
    public int addVectorsProgram;
    public int divergenceProgram;
    public int jacobiProgram;
    /**
     * This rectangle is fixed at (0, 0, width, height) of the surface as read at construction, and
     * computeDirtyArea clips against it.
     */
    public final Rectangle dirtyRectangle;
    public int subtractProgram;
    /**
     * The index selects the vertex buffer in bufferSetA, the index buffer in bufferSetB and the
     * index count in offsets, all together, for drawSplat.
     */
    public int bufferIndex;

    public FluidRenderer(CanvasRenderer surface, BrushRenderer buffers, Function0<Unit> onDirty, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.surface = surface;
        this.buffers = buffers;
        this.provider = onDirty;
        this.scale = 1.0f;
        this.splatAreas = new ArrayList();
        this.framebuffer = new int[1];
        this.dirtyRectangle = new Rectangle(0, 0, surface.width, surface.height);

        // The framebuffer, quad buffer and all six program handles are obtained once here and
        // reused by every pass.
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);

        this.quadVertexBuffer = r_2.V();

        this.splatProgram = r_2.T(context, "shaders/tripleSplat.vert", "shaders/splat.frag");
        this.velocitySplatProgram = r_2.T(context, "shaders/tripleVelocitySplat.vert", "shaders/velocitySplat.frag");
        this.addVectorsProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/addVectors.frag");
        this.divergenceProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/divergence.frag");
        this.jacobiProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/jacobi.frag");
        this.subtractProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/subtract.frag");
    }

    /**
     * This is a pure calculation with no GL calls. For example, alpha 0.8 with alphaScale 0.5
     * gives scaledAlpha 0.4, and brushSize 10 with radiusScale 1.5 gives radius 15.
     */
    public static SplatSettings computeSplat(float force, float alphaScale, BrushProperties brushProperties, float medium, float depthScale, LayerPreset layerPreset, PresetFunctions presetFunctions) {
        float alphaInput;
        float alpha;
        Intrinsics.checkNotNullParameter(layerPreset, "layerPreset");
        Intrinsics.checkNotNullParameter(presetFunctions, "presetFunctions");
        // Unboxing a function result throws NullPointerException if that function returns null.
        float forceAlpha = (Float) presetFunctions.penForceAlphaFunction.invoke(Float.valueOf(force));
        float radiusScale = (Float) presetFunctions.penForceSplatRadiusSizeFunction.invoke(Float.valueOf(force));
        // For the min bound's input, medium wins over force when both flags are set, and the
        // constant scale is used only when neither flag is set.
        float minAlpha = (Float) presetFunctions.enhancedMinAlphaFunction.invoke(layerPreset.getMinAlphaAsMedium() ? Float.valueOf(medium) : layerPreset.getMinAlphaAsForce() ? Float.valueOf(forceAlpha) : Float.valueOf(layerPreset.getMinAlphaConstantScale()));
        // The max bound's input uses the same precedence: medium first, then force alpha, then the
        // constant.
        float maxAlpha = (Float) presetFunctions.enhancedMaxAlphaFunction.invoke(layerPreset.getMaxAlphaAsMedium() ? Float.valueOf(medium) : layerPreset.getMaxAlphaAsForce() ? Float.valueOf(forceAlpha) : Float.valueOf(layerPreset.getMaxAlphaConstantScale()));
        // The alpha input follows the same medium, force, constant precedence and is passed
        // together with minAlpha and maxAlpha to enhancedAlphaFunction.
        if (layerPreset.getAlphaAsMedium()) {
            alpha = (Float) presetFunctions.enhancedAlphaFunction.invoke(Float.valueOf(minAlpha), Float.valueOf(maxAlpha), Float.valueOf(medium));
        } else {
            if (layerPreset.getAlphaAsForce()) {
                alphaInput = forceAlpha;
            } else {
                alphaInput = layerPreset.getAlphaConstantScale();
            }
            alpha = (Float) presetFunctions.enhancedAlphaFunction.invoke(Float.valueOf(minAlpha), Float.valueOf(maxAlpha), Float.valueOf(alphaInput));
        }
        float scaledAlpha = alpha * alphaScale;
        float radius = brushProperties.brushSize() * radiusScale;
        float[] color = brushProperties.color();
        // Copying keeps the array returned by brushProperties.color() unchanged when index 3 is
        // overwritten below.
        float[] colorCopy = Arrays.copyOf(color, color.length);
        Intrinsics.checkNotNullExpressionValue(colorCopy, "copyOf(this, size)");
        // A color array with fewer than four elements throws ArrayIndexOutOfBoundsException here.
        colorCopy[3] = scaledAlpha;
        // Depth scales with the same alpha, so depthScale 2 and scaledAlpha 0.25 give a depth
        // value of 0.5.
        return new SplatSettings(radius, brushProperties.splatMode(), depthScale * scaledAlpha, colorCopy);
    }

    /**
     * This turns off only the three capabilities the passes enable; the framebuffer, program,
     * textures and buffers all stay bound.
     */
    public static void restoreGlState() {
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * Writes targetTexture inside rectangle, with the viewport equal to the rectangle so the quad
     * covers only that region. u_min and u_max carry its corners in pixels: Rectangle(10, 20, 30,
     * 40) sends u_min (10, 20) and u_max (40, 60). targetTexture must differ from both sampled
     * textures, because rendering to a texture that is being sampled is undefined in GL.
     */
    public final void advect(int[] velocityTexture, int[] inputTexture, int[] targetTexture, float deltaTime, float dissipation, Rectangle rectangle) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        GLES20.glUseProgram(this.addVectorsProgram);
        GLES20.glViewport(rectangle.left, rectangle.bottom, rectangle.width, rectangle.height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(rectangle.left, rectangle.bottom, rectangle.width, rectangle.height);
        int resolutionLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_resolution");
        int dissipationLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_dissipation");
        int deltaTimeLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_deltaTime");
        int minLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_min");
        int maxLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_max");
        int velocityTextureLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_velocityTexture");
        int inputTextureLocation = GLES20.glGetUniformLocation(this.addVectorsProgram, "u_inputTexture");
        GLES20.glUniform1f(dissipationLocation, dissipation);
        GLES20.glUniform1f(deltaTimeLocation, deltaTime);
        // u_resolution carries the full surface size, while the viewport covers only the
        // rectangle.
        GLES20.glUniform2f(resolutionLocation, (float) this.surface.width, (float) this.surface.height);
        GLES20.glUniform2f(minLocation, (float) rectangle.left, (float) rectangle.bottom);
        GLES20.glUniform2f(maxLocation, (float) (rectangle.left + rectangle.width), (float) (rectangle.bottom + rectangle.height));
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, velocityTexture[0]);
        GLES20.glUniform1i(velocityTextureLocation, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture[0]);
        GLES20.glUniform1i(inputTextureLocation, 1);
        int[] quadBuffer = this.quadVertexBuffer;
        if (quadBuffer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quadVertexBuffer");
            throw null;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, quadBuffer[0]);
        // The quad buffer is bound first because glVertexAttribPointer records whichever array
        // buffer is bound at the moment of the call.
        int positionLocation = GLES20.glGetAttribLocation(this.addVectorsProgram, "a_position");
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, targetTexture[0], 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        restoreGlState();
    }

    /**
     * Throws instead of returning null when properties has never been assigned. drawSplat calls
     * this several times, so properties must be set before any splat is drawn.
     */
    public final BrushProperties getProperties() {
        BrushProperties brushProperties = this.properties;
        if (brushProperties != null) {
            return brushProperties;
        }
        Intrinsics.throwUninitializedPropertyAccessException("properties");
        throw null;
    }

    // Union of all splat areas, clipped to the painting bounds.
    public final Rectangle computeDirtyArea() {
        // splatAreas must not be empty, or get(0) throws IndexOutOfBoundsException.
        ArrayList areas = this.splatAreas;
        Rectangle first = ((SplatArea) areas.get(0)).rectangle;
        // A fresh Rectangle is made so that widening it below never changes the first SplatArea's
        // own rectangle.
        Rectangle area = new Rectangle(first.left, first.bottom, first.width, first.height);
        int size = areas.size();
        for (int i = 1; i < size; i++) {
            Rectangle other = ((SplatArea) areas.get(i)).rectangle;
            int left = other.left;
            int bottom = other.bottom;
            int width = other.width;
            int height = other.height;
            // The right and top edges are taken before left and bottom are lowered, because width
            // and height are rebuilt from them. For example, area (0, 0, 10, 10) and other (5, 5,
            // 10, 10) give maxRight 15 and maxTop 15, so area becomes (0, 0, 15, 15).
            int maxRight = Math.max(area.left + area.width, width + left);
            int maxTop = Math.max(area.bottom + area.height, height + bottom);
            area.left = Math.min(area.left, left);
            area.bottom = Math.min(area.bottom, bottom);
            area.width = maxRight - area.left;
            area.height = maxTop - area.bottom;
        }
        Rectangle bounds = this.dirtyRectangle;
        Intrinsics.checkNotNullParameter(bounds, "rectangle");
        // This intersects with the bounds: against bounds (0, 0, 12, 12), the area (0, 0, 15, 15)
        // becomes (0, 0, 12, 12).
        int minRight = Math.min(area.left + area.width, bounds.left + bounds.width);
        int minTop = Math.min(area.bottom + area.height, bounds.bottom + bounds.height);
        area.left = Math.max(area.left, bounds.left);
        area.bottom = Math.max(area.bottom, bounds.bottom);
        // When the union lies outside the bounds, width or height comes out zero or negative; for
        // example, area left 20 and width 5 against bounds width 12 gives minRight 12 and width
        // -8.
        area.width = minRight - area.left;
        area.height = minTop - area.bottom;
        return area;
    }

    /**
     * Uses the same guard as getProperties and throws if state was never assigned.
     */
    public final PaintState getState() {
        PaintState paintState = this.state;
        if (paintState != null) {
            return paintState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        throw null;
    }

    /**
     * Draws the current splat triangles into properties.targetTexture() within rectangle. The
     * viewport matches the rectangle, u_paintingDimensions and u_paintingPosition carry its size
     * and lower-left corner, and u_paintingResolution still carries the full surface size.
     */
    public final void drawSplat(Rectangle rectangle, float splatRadius, float[] splatColor, float zThreshold) {
        Intrinsics.checkNotNullParameter(splatColor, "splatColor");
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        GLES20.glUseProgram(this.splatProgram);
        GLES20.glViewport(rectangle.left, rectangle.bottom, rectangle.width, rectangle.height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(rectangle.left, rectangle.bottom, rectangle.width, rectangle.height);
        GLES20.glEnable(GLES20.GL_BLEND);
        // For the eraser, REVERSE_SUBTRACT computes destination times its factor minus source
        // times its factor. Alpha becomes dstAlpha·(1 − srcAlpha), so a source alpha of 1 clears
        // alpha to 0, and RGB becomes dst·(1 − srcAlpha) − src·(1 − src).
        if (getProperties().isEraser()) {
            GLES20.glBlendEquation(GLES20.GL_FUNC_REVERSE_SUBTRACT);
            GLES20.glBlendFuncSeparate(GLES20.GL_ONE_MINUS_SRC_COLOR, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ZERO, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        } else {
            // For normal painting, RGB is src·srcAlpha + dst·(1 − srcAlpha), while alpha adds both
            // sides with ONE, ONE; for example, 0.3 onto 0.5 gives 0.8, clamped to 1 on normalized
            // targets.
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
            GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE);
        }
        int dimensionsLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_paintingDimensions");
        int positionLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_paintingPosition");
        int splatRadiusLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_splatRadius");
        int splatColorLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_splatColor");
        int zThresholdLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_zThreshold");
        int removeBrushByPencilLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_removeBrushByPencil");
        int sampleToGetMediumLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_sampleToGetMedium");
        int samplePencilTextureLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_samplePencilTexture");
        int resolutionLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_paintingResolution");
        int positionsXLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_positionsTexture_x");
        int positionsYLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_positionsTexture_y");
        int positionsZLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_positionsTexture_z");
        int previousPositionsXLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_previousPositionsTexture_x");
        int previousPositionsYLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_previousPositionsTexture_y");
        int previousPositionsZLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_previousPositionsTexture_z");
        int backgroundTextureLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_backgroundTexture");
        int pencilTextureLocation = GLES20.glGetUniformLocation(this.splatProgram, "u_pencilTexture");
        int splatCoordinatesLocation = GLES20.glGetAttribLocation(this.splatProgram, "a_splatCoordinates");
        GLES20.glUniform2f(dimensionsLocation, (float) rectangle.width, (float) rectangle.height);
        GLES20.glUniform2f(positionLocation, (float) rectangle.left, (float) rectangle.bottom);
        GLES20.glUniform1f(splatRadiusLocation, splatRadius);
        GLES20.glUniform4fv(splatColorLocation, 1, splatColor, 0);
        GLES20.glUniform1f(zThresholdLocation, zThreshold);
        // The boolean flags are sent as int uniforms, 1 or 0.
        GLES20.glUniform1i(removeBrushByPencilLocation, getProperties().removeBrushByPencil() ? 1 : 0);
        GLES20.glUniform1i(sampleToGetMediumLocation, getProperties().sampleToGetMedium() ? 1 : 0);
        GLES20.glUniform1i(samplePencilTextureLocation, getProperties().samplePencilTexture() ? 1 : 0);
        GLES20.glUniform2f(resolutionLocation, this.surface.width, this.surface.height);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Units 0 to 2 hold the current x, y and z position textures and units 3 to 5 the previous
        // ones, and each sampler uniform gets its matching unit number.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.surface.getBrushPositionsTexture()[0][0]);
        GLES20.glUniform1i(positionsXLocation, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.surface.getBrushPositionsTexture()[1][0]);
        GLES20.glUniform1i(positionsYLocation, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.surface.getBrushPositionsTexture()[2][0]);
        GLES20.glUniform1i(positionsZLocation, 2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.surface.getBrushPreviousPositionsTexture()[0][0]);
        GLES20.glUniform1i(previousPositionsXLocation, 3);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.surface.getBrushPreviousPositionsTexture()[1][0]);
        GLES20.glUniform1i(previousPositionsYLocation, 4);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.surface.getBrushPreviousPositionsTexture()[2][0]);
        GLES20.glUniform1i(previousPositionsZLocation, 5);
        // Unit 6 samples splatBrushPaintTempTexture as the background, and drawing stops with an
        // exception if the surface has not assigned it.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
        CanvasRenderer canvasRenderer = this.surface;
        int[] backgroundTexture = canvasRenderer.splatBrushPaintTempTexture;
        if (backgroundTexture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splatBrushPaintTempTexture");
            throw null;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTexture[0]);
        GLES20.glUniform1i(backgroundTextureLocation, 6);
        // Unit 7 is bound only when the brush samples the pencil texture; otherwise
        // u_pencilTexture keeps whatever value the program last held.
        if (getProperties().samplePencilTexture()) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE7);
            int[] pencilTexture = canvasRenderer.modelTexture;
            if (pencilTexture == null) {
                Intrinsics.throwUninitializedPropertyAccessException("samplePencilTexture");
                throw null;
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pencilTexture[0]);
            GLES20.glUniform1i(pencilTextureLocation, 7);
        }
        BrushRenderer brushRenderer = this.buffers;
        // The vertex buffer from bufferSetA and the index buffer from bufferSetB share
        // bufferIndex, so both sets must hold a buffer at that index describing the same geometry.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, brushRenderer.bufferSetA[this.bufferIndex][0]);
        // Each vertex has four floats feeding a_splatCoordinates, tightly packed from offset 0.
        GLES20.glVertexAttribPointer(splatCoordinatesLocation, 4, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(splatCoordinatesLocation);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, brushRenderer.bufferSetB[this.bufferIndex][0]);
        // The target comes from the brush properties, and it must not be any of the textures
        // sampled above.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, getProperties().targetTexture()[0], 0);
        // The count is the number of 16-bit indices read from the start of the bound index buffer,
        // and three indices make one triangle, so a count of 12 draws 4 triangles.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, brushRenderer.offsets[this.bufferIndex], GLES20.GL_UNSIGNED_SHORT, 0);
        restoreGlState();
    }
}
