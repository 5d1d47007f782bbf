// Replaces androidx.compose.ui.platform.n0_2, R8's name for Compose's AndroidCompositionLocals: a_5 = LocalConfiguration.
package androidx.compose.ui.platform;

public final class n0_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Configuration> a_5 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
