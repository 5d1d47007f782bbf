// Replaces compose.ComposeHelpers, a half-renamed holder of Compose helpers: hands on to pointerInteropFilter and updateChangedFlags.
package compose;

public final class ComposeHelpers {
    public static androidx.compose.ui.Modifier pointerInteropFilter(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<android.view.MotionEvent, Boolean> onTouchEvent) {
        return androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt.pointerInteropFilter(modifier, null, onTouchEvent);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
