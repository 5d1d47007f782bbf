/*
 * Holds the GL programs, framebuffer and absorption tables for a 13-layer paint model and draws
 * the final canvas color from them. The constructor derives impasto and glaze absorption lists
 * from the color at index 7 of Measures, generates the framebuffer and quad buffer, and builds the
 * shader programs. PaintingController.applyPaint uses the rate, absorption and medium lists with
 * updateReflectanceProgram to update each layer. renderRegion then combines all 13 reflectance
 * layers with impastoRows and glazeRows into canvasTexture. Every GL call here needs a current
 * GLES 2.0 context on the calling thread.
 */
package app.painting;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;

import com.prirelia.painting.rendering.Color;
import com.prirelia.painting.rendering.Measures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import brush.CanvasRenderer;
import brush.Rectangle;

import kotlin.collections.CollectionsKt;
import sd.Intrinsics;

public final class PaintRenderer {
    public final CanvasRenderer textureSet;
    public int calculateColorProgram;
    public final Context context;
    public final Measures data;
    public final int[] framebuffer;
    /**
     * Scaled copies of color 7's lists; applyPaint feeds them to the pencil uniforms.
     */
    public final ArrayList glazeAbsorption;
    /**
     * The rate lists start as the very same list objects as the absorption lists, so until one is
     * reassigned the brush and pencil uniforms get equal values.
     */
    public List<Float> glazeRates;
    public final ArrayList impastoAbsorption;
    public float[][] impastoRows;
    public float[][] glazeRows;
    public List<Float> impastoRates;
    /**
     * Read from color 7 and sent as uLimitGlaze by both the reflectance update and renderRegion.
     */
    public float modelLimit;
    public int[] quadVertexBuffer;
    public int updateReflectanceProgram;
    public final List<Float> nominalAbsorption;
    /**
     * Three-element scratch buffers that applyPaint refills for each layer and uploads as vec3
     * uniforms.
     */
    public final float[] impastoRgb;
    public final float[] glazeRgb;
    public final float[] mediumRgb;
    public final float[] pencilImpastoRgb;
    public final float[] pencilGlazeRgb;

    public PaintRenderer(CanvasRenderer textureSet, Measures data, Context context) {
        Intrinsics.f(data, "data");
        Intrinsics.f(context, "context");
        this.textureSet = textureSet;
        this.data = data;
        this.context = context;
        this.framebuffer = new int[1];
        // applyPaint reads entries i*3 to i*3+2 for layers 0 to 12, so this list and both color
        // lists need at least 39 entries.
        this.nominalAbsorption = data.getMedium().getAbsorption().getNominal();
        List<Float> impasto = ((Color) data.getColors().get(7)).getAbsorption().getImpasto();
        ArrayList impastoScaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(impasto, 10));
        Iterator<Float> impastoIterator = impasto.iterator();
        while (impastoIterator.hasNext()) {
            // Impasto values are halved; an entry of 0.8 becomes 0.4.
            impastoScaled.add(Float.valueOf(((Number) impastoIterator.next()).floatValue() * 0.5f));
        }
        this.impastoAbsorption = impastoScaled;
        List<Float> glaze = ((Color) data.getColors().get(7)).getAbsorption().getGlaze();
        ArrayList glazeScaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(glaze, 10));
        Iterator<Float> glazeIterator = glaze.iterator();
        while (glazeIterator.hasNext()) {
            // Glaze values are scaled by 0.3; an entry of 0.8 becomes 0.24.
            glazeScaled.add(Float.valueOf(((Number) glazeIterator.next()).floatValue() * 0.3f));
        }
        this.glazeAbsorption = glazeScaled;
        this.glazeRates = this.glazeAbsorption;
        this.impastoRates = this.impastoAbsorption;
        this.modelLimit = ((Color) data.getColors().get(7)).getModelLimit();
        this.impastoRgb = new float[]{0.0f, 0.0f, 0.0f};
        this.glazeRgb = new float[]{0.0f, 0.0f, 0.0f};
        this.mediumRgb = new float[]{0.0f, 0.0f, 0.0f};
        this.pencilImpastoRgb = new float[]{0.0f, 0.0f, 0.0f};
        this.pencilGlazeRgb = new float[]{0.0f, 0.0f, 0.0f};
        // A single framebuffer is shared by applyPaint and renderRegion, and each reattaches its
        // own target texture before drawing.
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);
        this.quadVertexBuffer = r_2.V();
        Context ctx = this.context;
        // The value returned by r_2.T for the reflectance shaders is the program applyPaint draws
        // with; calculateColorProgram is the one renderRegion uses.
        this.updateReflectanceProgram = r_2.T(ctx, "shaders/fullscreen.vert", "shaders/updateReflectance.frag");
        r_2.T(ctx, "shaders/fullscreen.vert", "shaders/calculateColorFromReflectance.frag");
        this.calculateColorProgram = r_2.T(ctx, "shaders/fullscreen.vert", "shaders/calculateColor.frag");
        // Painting.applyState fills row i with the paint's absorption entries i*3 to i*3+2.
        this.impastoRows = new float[13][3];
        this.glazeRows = new float[13][3];
    }

    public final void renderRegion(Rectangle region) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        CanvasRenderer canvasRenderer = this.textureSet;
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        // Depth test and blending are off, so the drawn color replaces canvasTexture texels inside
        // the scissor box.
        GLES20.glUseProgram(this.calculateColorProgram);
        GLES20.glViewport(0, 0, canvasRenderer.width, canvasRenderer.height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        // glScissor takes a lower-left origin, so the region is given by its left and bottom
        // edges; pixels outside it keep their color.
        GLES20.glScissor(region.left, region.bottom, region.width, region.height);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(this.calculateColorProgram, "uLimitGlaze"), this.modelLimit);
        // Layer i goes to texture unit i, so layers fill units 0 to 12 and, with the three extra
        // textures, the shader needs 16 fragment texture units.
        for (int i = 0; i < 13; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            int[] reflectance = canvasRenderer.reflectanceTextures[i];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, reflectance[0]);
            // For i equal to 4, the uniform names are u_input_4, uAbsorptionImpasto_4 and
            // uAbsorptionGlaze_4.
            int inputLocation = GLES20.glGetUniformLocation(this.calculateColorProgram, String.format("u_input_%d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
            GLES20.glUniform1i(inputLocation, i);
            int program = this.calculateColorProgram;
            Object[] formatArgs = {Integer.valueOf(i)};
            GLES20.glUniform3fv(GLES20.glGetUniformLocation(program, String.format("uAbsorptionImpasto_%d", Arrays.copyOf(formatArgs, 1))), 1, this.impastoRows[i], 0);
            GLES20.glUniform3fv(GLES20.glGetUniformLocation(this.calculateColorProgram, String.format("uAbsorptionGlaze_%d", Arrays.copyOf(formatArgs, 1))), 1, this.glazeRows[i], 0);
        }
        int brushLocation = GLES20.glGetUniformLocation(this.calculateColorProgram, "uBrushTexture");
        int pencilLocation = GLES20.glGetUniformLocation(this.calculateColorProgram, "uPencilTexture");
        int surfaceLocation = GLES20.glGetUniformLocation(this.calculateColorProgram, "uSurfaceTexture");
        // Brush, pencil and surface sit on units 13, 14 and 15, just after the layers.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE13);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, canvasRenderer.getSplatBrushPaintTexture()[0]);
        GLES20.glUniform1i(brushLocation, 13);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE14);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, canvasRenderer.getSplatPencilPaintTexture()[0]);
        GLES20.glUniform1i(pencilLocation, 14);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE15);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, canvasRenderer.getSurfaceTexture()[0]);
        GLES20.glUniform1i(surfaceLocation, 15);
        int positionLocation = GLES20.glGetAttribLocation(this.calculateColorProgram, "a_position");
        int[] vertexBuffer = this.quadVertexBuffer;
        if (vertexBuffer == null) {
            Intrinsics.l("quadVertexBuffer");
            throw null;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
        // Each vertex is two tightly packed floats read from offset 0 of quadVertexBuffer; four of
        // them form the strip drawn below.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        int[] colorTexture = canvasRenderer.canvasTexture;
        if (colorTexture == null) {
            Intrinsics.l("colorTexture");
            throw null;
        }
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, colorTexture[0], 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}
