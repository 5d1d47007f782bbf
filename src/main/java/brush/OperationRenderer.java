/*
 * Combines two textures into a third with one full-size draw through the setOperation program,
 * passing a caller's integer code as u_operation. It keeps its own framebuffer and program apart
 * from CanvasRenderer's and takes only width and height from the renderer, so the output always
 * covers the painting's full size.
 */
package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;

public final class OperationRenderer {

    public final CanvasRenderer renderer;

    public final int[] framebuffer;

    public int[] quadVertexBuffer;

    public int program;

    /**
     * sourceTexture is sampled as u_source1 on unit 0 and targetTexture as u_source2 on unit 1.
     * destTexture receives the result and, by GL's rules, must be neither input, since sampling a
     * texture attached to the bound framebuffer gives undefined results.
     */
    public final void applyOperation(int[] sourceTexture, int[] targetTexture, int[] destTexture, int operation) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glUseProgram(this.program);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        int width = renderer.width;
        int height = renderer.height;
        GLES20.glViewport(0, 0, width, height);
        int glGetUniformLocation = GLES20.glGetUniformLocation(program, "u_operation");
        int glGetUniformLocation2 = GLES20.glGetUniformLocation(program, "u_source1");
        int glGetUniformLocation3 = GLES20.glGetUniformLocation(program, "u_source2");
        int glGetAttribLocation = GLES20.glGetAttribLocation(program, "a_position");
        GLES20.glUniform1i(glGetUniformLocation, operation);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture[0]);
        GLES20.glUniform1i(glGetUniformLocation2, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, targetTexture[0]);
        GLES20.glUniform1i(glGetUniformLocation3, 1);
        int[] vertexBuffer = quadVertexBuffer;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer[0]);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        GLES20.glVertexAttribPointer(glGetAttribLocation, 2, GLES20.GL_FLOAT, false, 0, 0);
        // The destination is attached only after both inputs are bound, just before the draw. Unit
        // 1 remains the active texture unit afterwards.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, destTexture[0], 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * The framebuffer is generated here, so construction needs a current GL context.
     */
    public OperationRenderer(CanvasRenderer renderer, Context context) {
        this.renderer = renderer;
        int[] framebufferBuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebufferBuffer, 0);
        this.framebuffer = framebufferBuffer;
        this.quadVertexBuffer = r_2.V();
        this.program = r_2.T(context, "shaders/fullscreen.vert", "shaders/setOperation.frag");
    }
}
