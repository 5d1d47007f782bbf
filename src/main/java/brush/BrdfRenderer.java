/*
 * Runs one lighting pass over the painting. draw binds its own framebuffer, attaches the surface's
 * brdfTexture as the color target and draws a four-vertex triangle strip with a single program,
 * whose uniforms come from the public fields. The pass samples surface.canvasTexture on unit 0 and
 * surface.surfaceTempTexture on unit 1, so it reads two of the surface's textures and writes a
 * third. The constructor and draw both issue GL calls, so they need a current GL context on the
 * calling thread. draw also needs all three surface texture arrays to be assigned first.
 */
package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;

import intrinsics.Intrinsics;

/**
 * The tuning values are plain public fields that draw reads on every call, so a change takes
 * effect on the next draw without rebuilding anything.
 */
public final class BrdfRenderer {
    public final CanvasRenderer surface;
    /**
     * The eye direction defaults to (0, 0, 1), because eyeX and eyeY keep Java's zero default and
     * the constructor sets only eyeZ.
     */
    public float eyeX;
    public float eyeY;
    public float eyeZ;
    public float f0;
    /**
     * The light direction goes to u_lightDirection exactly as stored, with no normalization on the
     * Java side; the defaults are (0.57, 0.57, 0.76).
     */
    public float lightX;
    public float lightY;
    public float lightZ;
    public float normalScale;
    public float roughness;
    public float specularScale;
    public float diffuseScale;

    public int[] quadVertexBuffer;
    public int program;
    /**
     * This is a one-element array because glGenFramebuffers writes the generated name into an
     * array; framebuffer[0] is the name that draw binds.
     */
    public final int[] framebuffer;

    public BrdfRenderer(CanvasRenderer surface, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.surface = surface;
        this.framebuffer = new int[1];
        this.f0 = 0.13f;
        this.roughness = 0.03f;
        this.specularScale = 0.001f;
        this.diffuseScale = 0.3f;
        this.eyeZ = 1.0f;
        this.lightX = 0.57f;
        this.lightY = 0.57f;
        this.lightZ = 0.76f;
        this.normalScale = 5.0f;

        // The framebuffer is created once here and reused by every draw, while its color
        // attachment is set on each draw instead.
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);
        this.quadVertexBuffer = r_2.V();

        this.program = r_2.T(context, "shaders/fullscreen.vert", "shaders/brdf.frag");
    }

    /**
     * Only pixels inside rectangle are written, in GL window coordinates with (left, bottom) as
     * the lower-left corner; for example, Rectangle(10, 20, 30, 40) limits output to x 10..39 and
     * y 20..59.
     */
    public final void draw(Rectangle rectangle) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
        // ONE and ZERO with FUNC_ADD make the result equal to the shader output, so the target's
        // old contents inside the scissor box are replaced rather than mixed.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
        // The viewport spans the whole surface while the scissor clips to rectangle, so the quad
        // maps onto the full painting and only the rectangle's pixels change.
        GLES20.glViewport(0, 0, this.surface.width, this.surface.height);
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        GLES20.glScissor(rectangle.left, rectangle.bottom, rectangle.width, rectangle.height);

        GLES20.glUseProgram(this.program);

        // Locations are looked up on every draw; a name the program lacks yields -1, and GL
        // silently ignores glUniform calls at location -1.
        int uPaintingResolutionLocation = GLES20.glGetUniformLocation(this.program, "u_paintingResolution");
        int uRoughnessLocation = GLES20.glGetUniformLocation(this.program, "u_roughness");
        int uF0Location = GLES20.glGetUniformLocation(this.program, "u_F0");
        int uDiffuseScaleLocation = GLES20.glGetUniformLocation(this.program, "u_diffuseScale");
        int uSpecularScaleLocation = GLES20.glGetUniformLocation(this.program, "u_specularScale");
        int uLightDirectionLocation = GLES20.glGetUniformLocation(this.program, "u_lightDirection");
        int uEyeDirectionLocation = GLES20.glGetUniformLocation(this.program, "u_eyeDirection");
        int uNormalScaleLocation = GLES20.glGetUniformLocation(this.program, "u_normalScale");

        // The int width and height are widened to float for the vec2 uniform.
        GLES20.glUniform2f(uPaintingResolutionLocation, this.surface.width, this.surface.height);
        GLES20.glUniform1f(uRoughnessLocation, this.roughness);
        GLES20.glUniform1f(uF0Location, this.f0);
        GLES20.glUniform1f(uDiffuseScaleLocation, this.diffuseScale);
        GLES20.glUniform1f(uSpecularScaleLocation, this.specularScale);
        GLES20.glUniform3f(uLightDirectionLocation, this.lightX, this.lightY, this.lightZ);
        GLES20.glUniform3f(uEyeDirectionLocation, this.eyeX, this.eyeY, this.eyeZ);
        GLES20.glUniform1f(uNormalScaleLocation, this.normalScale);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        int[] colorTexture = this.surface.canvasTexture;
        // If the surface has not assigned this array yet, draw stops with an exception before
        // anything is drawn, leaving the framebuffer and program still bound.
        if (colorTexture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorTexture"); // Throw exception if colorTexture is null
            throw null;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, colorTexture[0]);
        // A sampler uniform takes the texture unit index, not the texture name, so 0 here matches
        // GL_TEXTURE0 above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "uColorTexture"), 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        int[] surfaceTempTexture = this.surface.surfaceTempTexture;
        if (surfaceTempTexture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("surfaceTempTexture"); // Throw exception if surfaceTempTexture is null
            throw null;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, surfaceTempTexture[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "uStructureTexture"), 1);

        int aPositionLocation = GLES20.glGetAttribLocation(this.program, "a_position");
        int[] quadBuffer = this.quadVertexBuffer;
        if (quadBuffer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quadVertexBuffer"); // Throw exception if quadVertexBuffer is null
            throw null;
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, quadBuffer[0]);
        // Each vertex has two floats, tightly packed with stride 0, read from offset 0 of the
        // buffer bound just above.
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        int[] brdfTexture = this.surface.brdfTexture;
        if (brdfTexture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brdfTexture"); // Throw exception if brdfTexture is null
            throw null;
        }
        int texture = brdfTexture[0];
        // The texture is attached right before the draw, so the target is whichever brdfTexture
        // the surface holds at that moment. It must differ from both sampled textures, because
        // reading and writing the same texture in one draw is undefined in GL.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        // Four vertices drawn as a strip make two triangles, which together form the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Rebinding the default framebuffer means later draws go to the default framebuffer rather
        // than into brdfTexture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }
}
