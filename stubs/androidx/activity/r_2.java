// Replaces androidx.activity.r_2, a class R8 merged: T, V and k0 are the project's own GL helpers, doing the real work; H1 is kotlin's ResultKt.throwOnFailure, E is kotlin.io's closeFinally; d = Font(resId), C = dagger's Preconditions.checkNotNullFromProvides, Y0/Z0 = listOf, l0 = Hilt's EntryPoints.get, e = MutableSharedFlow$default; V0 = launch$default, W0 = launchIn, G1 = throwIndexOverflow.
package androidx.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import app.painting.GlBuffersKt;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class r_2 {
    /** Builds a GL program from a vertex and a fragment shader in the assets. */
    public static <T> T C(T instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance);
    }

    public static int T(Context context, String vertexPath, String fragmentPath) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(context, GLES20.GL_VERTEX_SHADER, vertexPath));
        GLES20.glAttachShader(program, compileShader(context, GLES20.GL_FRAGMENT_SHADER, fragmentPath));
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException(vertexPath + ", " + fragmentPath + ": " + GLES20.glGetProgramInfoLog(program));
        }
        return program;
    }

    private static int compileShader(Context context, int type, String path) {
        String source;
        try (InputStream stream = context.getAssets().open(path)) {
            source = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException(path + ": " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /** The full-screen quad, drawn as a four-vertex triangle strip. */
    public static int[] V() {
        return GlBuffersKt.createVertexBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    }

    /** Flips a bitmap upside down: GL rows run bottom-up, bitmap rows top-down. */
    public static Bitmap k0(Bitmap bitmap) {
        Matrix flip = new Matrix();
        flip.preScale(1f, -1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, false);
    }

    public static void H1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void E(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static w1.k_2 d(int resId) {
        return w1.Fonts.font(resId);
    }

    public static <T> List<T> Y0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> Z0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask): mask bit 4 defaults onBufferOverflow to SUSPEND. */
    public static <T> kotlinx.coroutines.flow.MutableSharedFlow<T> e(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
    }

    /** The creation extras for a view model of owner (Hilt's factory step): the owner's default extras, with Hilt's factory for a navigation entry (an activity's own factory is Hilt's already). */
    public static zc.e_2 S(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return new zc.e_2(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE,
                owner instanceof androidx.navigation.NavBackStackEntry
                        ? androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, g0.ComposerImpl.unwrap(composer), 0) : null);
    }

    /** launch$default(scope, context, start, block, mask): mask bit 1 defaults the context, bit 2 the start. */
    public static kotlinx.coroutines.Job V0(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start], block);
    }

    public static kotlinx.coroutines.Job W0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.flow.FlowKt.launchIn(flow, scope);
    }

    public static void G1() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> T l0(Class<T> entryPoint, Object component) {
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
