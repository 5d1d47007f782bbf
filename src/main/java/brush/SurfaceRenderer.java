/*
 * Runs a full-screen shader pass that samples the canvas surface texture and the splat brush paint
 * texture and writes the result into the canvas's surface temp texture, confined to one rectangle.
 * The constructor creates the framebuffer, quad buffer and program once. draw reuses them on each
 * call and reads normalScale and the canvas size fresh every time. Both the constructor and draw
 * issue GLES20 calls, so they need a current GL context on the calling thread.
 */
package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;
import sd.Intrinsics;

public final class SurfaceRenderer {
    public int[] quadVertexBuffer;
    public final CanvasRenderer surface;
    public int program;
    /**
     * Sent as u_normalScale on every draw, so a change takes effect on the next draw.
     */
    public float normalScale = 5.0f;
    public final int[] framebuffer = new int[1];

    public SurfaceRenderer(CanvasRenderer surface, Context context) {
        this.surface = surface;
        // One framebuffer name is created here and reused. draw binds it and attaches the target
        // texture on each call.
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);
        this.quadVertexBuffer = r_2.V();
        this.program = r_2.T(context, "shaders/fullscreen.vert", "shaders/surface.frag");
    }

    // Runs the surface shader over the given rect, writing into the surface temp texture.
    public final void draw(Rectangle rect) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        CanvasRenderer canvasRenderer = this.surface;
        int[] tempTexture = canvasRenderer.surfaceTempTexture;
        if (tempTexture != null) {
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, tempTexture[0], 0);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
            // With ONE and ZERO for both colour and alpha, each written fragment replaces the
            // destination pixel instead of mixing with it.
            GLES20.glBlendFuncSeparate(GLES20.GL_ONE, GLES20.GL_ZERO, GLES20.GL_ONE, GLES20.GL_ZERO);
            int width = canvasRenderer.width;
            int height = canvasRenderer.height;
            // The viewport covers the whole canvas, and the scissor below confines writes.
            // glScissor takes the lower-left corner, so rect.bottom supplies y. For example, left
            // 10, bottom 20, width 100 and height 50 let only x 10 to 109 and y 20 to 69 change.
            GLES20.glViewport(0, 0, width, height);
            GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
            int scissorX = rect.left;
            int scissorY = rect.bottom;
            int scissorWidth = rect.width;
            int scissorHeight = rect.height;
            GLES20.glScissor(scissorX, scissorY, scissorWidth, scissorHeight);
            GLES20.glUseProgram(this.program);
            int programId = this.program;
            // glUniform2f takes floats, so the int canvas size is widened here.
            GLES20.glUniform2f(GLES20.glGetUniformLocation(programId, "u_paintingResolution"), width, height);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(this.program, "u_normalScale"), this.normalScale);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, canvasRenderer.getSurfaceTexture()[0]);
            // Sampler uniforms hold texture unit indices, so the 0 here and the 1 below must match
            // the glActiveTexture unit chosen before each bind.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "u_sourceTexture"), 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, canvasRenderer.getSplatBrushPaintTexture()[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "u_brushTexture"), 1);
            int[] quadBuffer = this.quadVertexBuffer;
            if (quadBuffer != null) {
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, quadBuffer[0]);
                int glGetAttribLocation = GLES20.glGetAttribLocation(this.program, "a_position");
                // Each vertex is two tightly packed floats starting at offset 0 in the bound
                // buffer, feeding the four-vertex triangle strip.
                GLES20.glVertexAttribPointer(glGetAttribLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                // Only the framebuffer and array buffer are unbound here. The depth test,
                // blending, scissor test, program and enabled attribute stay set for whatever GL
                // work follows.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                return;
            }
            // Reached only when quadVertexBuffer is null. The throw after it ends draw with an
            // exception, so no draw call is issued.
            Intrinsics.l("quadVertexBuffer");
            throw null;
        }
        // Reached only when surfaceTempTexture is null, before any target is attached or any
        // drawing is done.
        Intrinsics.l("surfaceTempTexture");
        throw null;
    }
}
