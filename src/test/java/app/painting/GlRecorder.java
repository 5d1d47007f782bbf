/*
 * Replaces GLES20's framebuffer, clear and read calls with ones that only note state: binding and
 * attaching remember the latest framebuffer and texture, and each clear or read appends that
 * remembered value to a public list that tests inspect.
 */
package app.painting;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/** Keeps Robolectric's GL names and records which texture each clear and read reaches. */
@Implements(GLES20.class)
public class GlRecorder extends ShadowGLES20 {
    /**
     * Static and shared by every test in the JVM, so tests empty these lists before use.
     */
    public static final List<Integer> cleared = new ArrayList<>();
    public static final List<Integer> readFramebuffers = new ArrayList<>();
    private static int framebuffer;
    /**
     * Never reset, so names keep rising across tests.
     */
    private static int framebuffers = 100;
    private static int attached;

    // Names from 101 up, so none is mistaken for a literal framebuffer name such as 4.
    @Implementation
    protected static void glGenFramebuffers(int n, int[] names, int offset) {
        for (int i = 0; i < n; i++) {
            names[offset + i] = ++framebuffers;
        }
    }

    @Implementation
    protected static void glBindFramebuffer(int target, int name) {
        framebuffer = name;
    }

    @Implementation
    protected static void glFramebufferTexture2D(int target, int attachment, int textarget, int texture, int level) {
        // Remembers the texture whatever the target or attachment, so a clear is credited to the
        // last texture attached.
        attached = texture;
    }

    @Implementation
    protected static void glClear(int mask) {
        cleared.add(attached);
    }

    @Implementation
    protected static void glReadPixels(int x, int y, int width, int height, int format, int type, java.nio.Buffer pixels) {
        // Notes the bound framebuffer; the pixel buffer is left unfilled.
        readFramebuffers.add(framebuffer);
    }
}
