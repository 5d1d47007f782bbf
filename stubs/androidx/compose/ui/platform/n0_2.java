// Replaces androidx.compose.ui.platform.n0_2, R8's name for Compose's AndroidCompositionLocals: a_5 = LocalConfiguration, b_4 = LocalContext, d_4 = LocalLifecycleOwner (read as an androidx.lifecycle.n_2).
package androidx.compose.ui.platform;

public final class n0_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Configuration> a_5 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b_4 = AndroidCompositionLocals_androidKt.getLocalContext();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final g0.i2_2 d_4 = new g0.i2_2((androidx.compose.runtime.ProvidableCompositionLocal) AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new androidx.lifecycle.n_2((androidx.lifecycle.LifecycleOwner) super.read(composer));
        }
    };
}
