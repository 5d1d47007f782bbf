/*
 * Holds the program and quad vertex buffer for the output pass, together with the BrushStroke that
 * owns them. Construction issues GL calls, so it needs a current GL context on the calling thread.
 */
package brush;

import android.content.Context;
import android.opengl.GLES20;

import androidx.activity.r_2;

import app.dimens.BackgroundColors;

import intrinsics.Intrinsics;

public final class OutputShader {
    public final BrushStroke owner;
    public int[] quadVertexBuffer;
    public int program;

    public OutputShader(BrushStroke brushStroke, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.owner = brushStroke;
        int[] framebuffer = new int[1];
        // Read only for its class-initialization side effect
        int backgroundColor = BackgroundColors.defaultColor;
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        this.quadVertexBuffer = r_2.V();
        this.program = r_2.T(context, "shaders/fullscreen.vert", "shaders/output.frag");
    }
}
