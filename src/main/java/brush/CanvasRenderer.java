/*
 * Owns the GPU textures of a width by height painting surface and moves image data into and out of
 * them through one shared framebuffer. The constructor allocates byte RGBA textures for
 * reflectance, paint, canvas and surface layers and float RGBA textures for the splat brush and
 * pencil layers, and clears the float ones. It then fills the surface and reflectance layers
 * either from a caller's file list or from bundled assets chosen by canvas type. Loading decodes
 * an image into a temporary texture, draws it full-size into the target, then deletes the
 * temporary texture; readPixels goes the other way into a direct buffer. Texture ids live in
 * one-element arrays so that swapTextures can exchange them in place, and every method issues GL
 * calls that need a current GL context on the calling thread.
 */
package brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLUtils;

import androidx.activity.r_2;

import com.prirelia.domain.models.CanvasType;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

public final class CanvasRenderer {

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Creates one 2D texture, clamped to edge on both axes, and returns it unbound in a
     * one-element array. Null filters fall back to nearest. With a stream, the size comes
     * from the decoded image and width and height are ignored.
     */
    public static int[] createTexture(Integer width, Integer height, int internalFormat, int type, Integer minFilter, Integer magFilter, InputStream inputStream) {
        int filterMin = minFilter != null ? minFilter.intValue() : GLES20.GL_NEAREST;
        int filterMag = magFilter != null ? magFilter.intValue() : GLES20.GL_NEAREST;
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        if (inputStream != null) {
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, r_2.k0(decodeStream), type, 0);
        } else {
            // Without a stream, storage of width by height is allocated with undefined contents,
            // and a null size counts as 0. The pixel format is always RGBA; only
            // internalFormat and type vary.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, internalFormat, width != null ? width.intValue() : 0, height != null ? height.intValue() : 0, 0, GLES20.GL_RGBA, type, null);
        }
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filterMin);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filterMag);
        // Unbinding here means later texture calls on the active unit cannot alter this texture by
        // accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return textures;
    }

    /**
     * Exchanges the ids held at indices 0, 1 and 2 of two arrays of texture holders. Both arrays
     * need at least three entries, and any later entries are left alone. The inner arrays stay in
     * place, so every field sharing them sees the exchanged ids.
     */
    public static void swapTextureArrays(int[][] textureArray1, int[][] textureArray2) {
        int index = 0;
        while (true) {
            CanvasRenderer.swapTextures(textureArray1[index], textureArray2[index]);
            if (index != 2) {
                index++;
            } else {
                return;
            }
        }
    }

    /**
     * Swaps the ids in place rather than the arrays. A field such as splatBrushPaintTexture
     * therefore keeps the same int[] but now names the other GL texture. Both arrays need at least
     * one element.
     */
    public static void swapTextures(int[] textureArray1, int[] textureArray2) {
        int t1 = textureArray1[0];
        textureArray1[0] = textureArray2[0];
        textureArray2[0] = t1;
    }

    public CanvasRenderer(int width, int height, CanvasType type, List<? extends File> list, Context context) {
        Integer magFilter = GLES20.GL_LINEAR;
        Integer minFilter = GLES20.GL_LINEAR;
        int nextIndex;
        this.width = width;
        this.height = height;
        this.canvasType = type;
        this.context = context;
        this.placeholderTexture = new int[0];
        // Thirteen empty holders, each replaced by a real texture in the loop below before any
        // use.
        int[][] reflectanceTextures2 = new int[13][];
        for (int i = 0; i < 13; i++) {
            reflectanceTextures2[i] = new int[0];
        }
        this.reflectanceTextures = reflectanceTextures2;
        // One framebuffer is shared by clearTextures, readPixels, blitTexture and
        // drawFileToTexture, and each attaches its own texture to colour attachment 0 before
        // drawing or reading.
        int[] framebufferBuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebufferBuffer, 0);
        this.framebuffer = framebufferBuffer;
        this.quadVertexBuffer = r_2.V();
        this.outputProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/output.frag");
        this.manageAlphaProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/manageAlpha.frag");
        this.manageAlphaRemoveProgram = r_2.T(context, "shaders/fullscreen.vert", "shaders/manageAlphaRemove.frag");
        // Mask 64 leaves bits 16 and 32 clear, so these RGBA byte textures keep linear filtering.
        for (int i = 0; i < 13; i++) {
            this.reflectanceTextures[i] = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        }
        this.paintTexture = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        // The splat textures store float RGBA, so channel values are not
        // limited to bytes.
        this.splatBrushPaintTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatBrushPaintTempTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatBrushVelocityTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatBrushVelocityTempTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatPencilPaintTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatPencilPaintTempTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatPencilVelocityTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatPencilVelocityTempTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        this.splatPencilHelperTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, minFilter, magFilter, 64);
        // Mask 112 is 64 + 32 + 16, so both filter bits are set: 112 & 16 is 16 and 112 & 32 is
        // 32. With null filters passed as well, the divergence and pressure textures sample with
        // nearest filtering.
        this.splatBrushDivergenceTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, null, null, 112);
        this.splatBrushPressureTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, null, null, 112);
        this.splatBrushPressureTempTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, null, null, 112);
        this.splatPencilDivergenceTexture =  createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, null, null, 112);
        this.splatPencilPressureTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, null, null, 112);
        this.splatPencilPressureTempTexture = createTextureWithDefaults(this, width, height, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, null, null, 112);

        // All fifteen float textures are cleared before first use, since allocation without data
        // leaves their contents undefined. None of the byte textures is in this list.
        int[][] clearArray = {getSplatBrushPaintTexture(), this.splatBrushPaintTempTexture, this.splatBrushVelocityTexture, this.splatBrushVelocityTempTexture, getSplatPencilPaintTexture(), this.splatPencilPaintTempTexture, this.splatPencilVelocityTexture, this.splatPencilVelocityTempTexture, getSplatPencilHelperTexture(), this.splatBrushDivergenceTexture, this.splatBrushPressureTexture, this.splatBrushPressureTempTexture, this.splatPencilDivergenceTexture, this.splatPencilPressureTexture, this.splatPencilPressureTempTexture};
        clearTextures(clearArray);

        this.canvasTexture = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        this.brdfTexture = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        this.surfaceTexture = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        this.surfaceTempTexture = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        // modelTexture is allocated and then filled at once from the bundled pencil image,
        // stretched to width by height.
        int[] modelArray = this.modelTexture = createTextureWithDefaults(this, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, 64);
        drawAssetToTexture("models/pencil.png", modelArray);
        // Picks the asset folder by canvas type; only BOARD and CANVAS have a folder name here.
        String str = canvasType == CanvasType.BOARD ? "board" : canvasType == CanvasType.CANVAS ? "canvas" : null;
        // A file list replaces the bundled assets and must hold at least fifteen files. Index 0 is
        // the surface, indices 1 to 13 are reflectance layers 0 to 12, and index 14 is drawn into
        // the pencil paint texture through the alpha program. For example, list.get(5) lands in
        // reflectanceTextures[4].
        if (list != null) {
            drawFileToTexture(list.get(0), getSurfaceTexture(), false);
            drawFileToTexture(list.get(14), getSplatPencilPaintTexture(), true);
            for (int i = 0; i < 13; i++) {
                int reflectanceIndex = i + 1;
                drawFileToTexture(list.get(reflectanceIndex), reflectanceTextures[i], false);
            }
        } else {
            drawAssetToTexture("models/" + str + "/surface.png", getSurfaceTexture());
            for (int index = 0; index < 13; index = nextIndex) {
                // Builds the names reflectance0.png to reflectance12.png, so the asset number
                // matches the array index; for a board, index 3 reads
                // models/board/reflectance3.png.
                String reflectiveTexturePath = "models/" + str + "/" + String.format("reflectance%d.png", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                drawAssetToTexture(reflectiveTexturePath, reflectanceTextures[index]);
                nextIndex = index + 1;
            }
        }
    }

    /**
     * Attaches each texture in turn and clears it to the current clear colour, which this class
     * does not set. The depth bit has no effect because no depth attachment is made. The
     * framebuffer stays bound afterwards with the last texture attached.
     */
    public final void clearTextures(int[][] textureArray) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        for (int[] texture : textureArray) {
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture[0], 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
    }

    public final Context context;

    public final int height;

    public final int width;

    public final CanvasType canvasType;

    /**
     * Thirteen reflectance layers; element i holds bundled asset reflectance i or list file i + 1.
     */
    public final int[][] reflectanceTextures;

    public final int[] framebuffer;

    public int outputProgram;

    public int manageAlphaProgram;

    public int manageAlphaRemoveProgram;

    public int[] paintTexture;

    public int[] splatBrushPaintTexture;

    public int[] splatBrushPaintTempTexture;

    public int[] splatBrushVelocityTexture;

    public int[] splatBrushVelocityTempTexture;

    public int[] splatPencilPaintTexture;

    public int[] splatPencilPaintTempTexture;

    public int[] splatPencilVelocityTexture;

    public int[] splatPencilVelocityTempTexture;

    public int[] splatPencilHelperTexture;

    public int[] splatBrushDivergenceTexture;

    public int[] splatBrushPressureTexture;

    public int[] splatBrushPressureTempTexture;

    public int[] splatPencilDivergenceTexture;

    public int[] splatPencilPressureTexture;

    public int[] splatPencilPressureTempTexture;

    public int[][] brushPositionsTexture;

    public int[][] brushPreviousPositionsTexture;

    public int[] brushVelocitiesTexture;

    public int[][] brushProjectedPositionsTexture;

    public int[][] brushProjectedPositionsTempTexture;

    public int[] brushPreviousVelocitiesTexture;

    public final int[][] getBrushPositionsTexture() {
        return this.brushPositionsTexture;
    }

    public final int[][] getBrushPreviousPositionsTexture() {
        return this.brushPreviousPositionsTexture;
    }

    public final int[][] getBrushProjectedPositionsTempTexture() {
        return this.brushProjectedPositionsTempTexture;
    }

    public final int[][] getBrushProjectedPositionsTexture() {
        return this.brushProjectedPositionsTexture;
    }

    public final int[] getSplatBrushPaintTexture() {
        return this.splatBrushPaintTexture;
    }

    public final int[] getSplatPencilHelperTexture() {
        return this.splatPencilHelperTexture;
    }

    public final int[] getSplatPencilPaintTexture() {
        return this.splatPencilPaintTexture;
    }

    public int[] modelTexture;

    public int[] quadVertexBuffer;

    public int[] placeholderTexture;

    public int[] brdfTexture;

    public int[] surfaceTexture;

    public int[] surfaceTempTexture;

    public int[] canvasTexture;

    public final int[] getSurfaceTexture() {
        return this.surfaceTexture;
    }

    public final ByteBuffer readPixels(int[] textureArray) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureArray[0], 0);
        // Four bytes per pixel for RGBA unsigned bytes, so a 1024 by 768 texture needs 3,145,728
        // bytes. The buffer is direct and in native byte order.
        ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(this.width * this.height * 4);
        pixelBuffer.order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, this.width, this.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        // Rewinding sets the position back to 0 so the caller starts at the first pixel, which in
        // GL's read order is the bottom-left one.
        pixelBuffer.rewind();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return pixelBuffer;
    }

    /**
     * Decodes the file into a temporary texture at the image's own size, then draws it over the
     * whole target at renderer size. It uses manageAlphaProgram when outputLayer is true and
     * otherwise makes a plain copy through blitTexture. The temporary texture is deleted after the
     * draw.
     */
    public final void drawFileToTexture(File file, int[] targetTexture, boolean outputLayer) {
        try {
            Integer magFilter = GLES20.GL_LINEAR;
            Integer minFilter = GLES20.GL_LINEAR;
            int[] inputTexture = createTexture(null, null, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, new FileInputStream(file));
            int width = this.width;
            Integer width2 = width;
            int height = this.height;
            Integer height2 = height;
            if (outputLayer) {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, targetTexture[0], 0);
                // Depth, blending and scissor are turned off so every target pixel is overwritten
                // by the shader output rather than mixed with what was there or clipped.
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_BLEND);
                GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
                // The viewport matches the target, not the decoded image, so an image of another
                // size is stretched by linear sampling to fill it.
                GLES20.glViewport(0, 0, width, height);
                GLES20.glUseProgram(manageAlphaProgram);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture[0]);
                // The sampler reads texture unit 0, where the decoded image was just bound.
                GLES20.glUniform1i(GLES20.glGetUniformLocation(manageAlphaProgram, "u_input"), 0);
                int[] vertexBuffer = quadVertexBuffer;
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
                int positionLocation = GLES20.glGetAttribLocation(manageAlphaProgram, "a_position");
                // Each vertex is two floats read from offset 0 of the bound array buffer, and the
                // four drawn as a triangle strip form two triangles.
                GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
                GLES20.glEnableVertexAttribArray(positionLocation);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                // Unbinding the framebuffer and array buffer returns drawing to the default
                // framebuffer for whatever renders next.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            } else {
                blitTexture(width2.intValue(), height2.intValue(), inputTexture, targetTexture);
            }
            GLES20.glDeleteTextures(1, inputTexture, 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Follows the same load, draw and delete path as the plain branch of drawFileToTexture, but
     * opens the image from the app's bundled assets by relative path.
     */
    public final void drawAssetToTexture(String path, int[] textureArray) {
        try {
            Integer magFilter = GLES20.GL_LINEAR;
            Integer minFilter = GLES20.GL_LINEAR;
            int[] inputTexture = createTexture(null, null, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, minFilter, magFilter, context.getAssets().open(path));
            int width = this.width;
            Integer width2 = width;
            int height = this.height;
            Integer height2 = height;
            blitTexture(width2.intValue(), height2.intValue(), inputTexture, textureArray);
            GLES20.glDeleteTextures(1, inputTexture, 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Copies source into target through outputProgram, drawing over the full targetWidth by
     * targetHeight area with the same state settings as drawFileToTexture. Callers here pass the
     * renderer's width and height.
     */
    public final void blitTexture(int targetWidth, int targetHeight, int[] sourceTexture, int[] targetTexture) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, targetTexture[0], 0);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        GLES20.glViewport(0, 0, targetWidth, targetHeight);
        GLES20.glUseProgram(outputProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(outputProgram, "u_input"), 0);
        int[] vertexBuffer = quadVertexBuffer;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
        int positionLocation = GLES20.glGetAttribLocation(outputProgram, "a_position");
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * Boxes the ints, so the given filters always apply, and passes no stream, so width by height
     * storage is allocated with undefined contents.
     */
    public final int[] createTexture(int width, int height, int internalFormat, int type, int minFilter, int magFilter) {
        return createTexture(width, height, internalFormat, type, minFilter, magFilter, null);
    }

    // Bits 16 and 32 of the mask drop the given filters, so the texture falls back to nearest filtering
    public static int[] createTextureWithDefaults(CanvasRenderer renderer, Integer width, Integer height, int internalFormat, int type, Integer minFilter, Integer magFilter, int mask) {
        if ((mask & 16) != 0) {
            minFilter = null;
        }
        if ((mask & 32) != 0) {
            magFilter = null;
        }
        // Other mask bits, such as 64, have no effect here. Width and height may be null, which
        // createTexture treats as 0.
        return CanvasRenderer.createTexture(width, height, internalFormat, type, minFilter, magFilter, null);
    }
}
