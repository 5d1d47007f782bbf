// Replaces e2.AndroidView_androidKt, the half-renamed AndroidView holder: hands on to Compose's AndroidView.
package e2;

public final class AndroidView_androidKt {
    public static <T extends android.view.View> void AndroidView(kotlin.jvm.functions.Function1<? super android.content.Context, ? extends T> factory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> update, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, g0.ComposerImpl.unwrap(composer), changed, defaults);
    }
}
