package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;
import sd.Intrinsics;

/**
 * Renders the surface pass into the canvas renderer's surface temp texture, using its own
 * framebuffer and a fullscreen quad.
 */
public final class SurfaceRenderer {
    public int[] quadVertexBuffer;
    public final CanvasRenderer surface;
    public int program;
    /**
     * Sent as u_normalScale on every draw, so a change takes effect on the next call.
     */
    public float normalScale = 5.0f;
    public final int[] framebuffer = new int[1];

    public SurfaceRenderer(CanvasRenderer surface, Context context) {
        this.surface = surface;
        // These GL calls need a GL context current on the calling thread.
        GLES20.glGenFramebuffers(1, this.framebuffer, 0);
        this.quadVertexBuffer = r_2.V();
        this.program = r_2.T(context, "shaders/fullscreen.vert", "shaders/surface.frag");
    }

    // Runs the surface shader over the given rect, writing into the surface temp texture.
    public final void draw(Rectangle rect) {
        GLES20.glBindFramebuffer(36160, this.framebuffer[0]);
        CanvasRenderer canvasRenderer = this.surface;
        int[] tempTexture = canvasRenderer.resultTexture;
        // If either array is null, nothing is drawn and the method throws while the framebuffer
        // above stays bound.
        if (tempTexture != null) {
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, tempTexture[0], 0);
            GLES20.glEnable(2929);
            GLES20.glEnable(3042);
            GLES20.glBlendEquation(32774);
            // GL_ONE and GL_ZERO make the shader output replace the destination. Blending is on,
            // but nothing is mixed.
            GLES20.glBlendFuncSeparate(1, 0, 1, 0);
            int width = canvasRenderer.width;
            int height = canvasRenderer.height;
            GLES20.glViewport(0, 0, width, height);
            // Scissoring confines writes to rect. glScissor takes the lower-left corner, which is
            // why rect.bottom is passed as y.
            GLES20.glEnable(3089);
            int scissorX = rect.left;
            int scissorY = rect.bottom;
            int scissorWidth = rect.width;
            int scissorHeight = rect.height;
            GLES20.glScissor(scissorX, scissorY, scissorWidth, scissorHeight);
            GLES20.glUseProgram(this.program);
            int programId = this.program;
            GLES20.glUniform2f(GLES20.glGetUniformLocation(programId, "u_paintingResolution"), width, height);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(this.program, "u_normalScale"), this.normalScale);
            // Units 0 and 1 must match the values given to u_sourceTexture and u_brushTexture.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, canvasRenderer.getSurfaceTexture()[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "u_sourceTexture"), 0);
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, canvasRenderer.getSplatBrushPaintTexture()[0]);
            GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "u_brushTexture"), 1);
            int[] quadBuffer = this.quadVertexBuffer;
            if (quadBuffer != null) {
                GLES20.glBindBuffer(34962, quadBuffer[0]);
                int glGetAttribLocation = GLES20.glGetAttribLocation(this.program, "a_position");
                // Two floats per vertex, tightly packed.
                GLES20.glVertexAttribPointer(glGetAttribLocation, 2, 5126, false, 0, 0);
                GLES20.glEnableVertexAttribArray(glGetAttribLocation);
                // A triangle strip of four vertices draws the whole quad.
                GLES20.glDrawArrays(5, 0, 4);
                // Depth test, blend and scissor stay enabled after return. Later passes must set
                // their own state.
                GLES20.glBindFramebuffer(36160, 0);
                GLES20.glBindBuffer(34962, 0);
                return;
            }
            Intrinsics.l("quadVertexBuffer");
            throw null;
        }
        Intrinsics.l("surfaceTempTexture");
        throw null;
    }
}
