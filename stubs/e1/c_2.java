// Replaces e1.c_2, an R8-merged helper class: d is kotlinx.coroutines' MutableStateFlow(value); X0/Y0 are the Play Billing stand-in's log records; p is material3's cardColors$default; z is kotlin's compareValues; N0 is okio's source(InputStream); W0 / x0 are foundation's verticalScroll / rememberScrollState; H is the project's findActivity (util/FindActivity.kt); e packs an Offset.
package e1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class c_2 {
    public static MutableStateFlow d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static String X0(int reason, int operation, com.android.billingclient.api.BillingResult result) {
        return "operation " + operation + " failed (" + reason + "): " + result.getA() + " " + result.getB();
    }

    public static String Y0(int operation) {
        return "operation " + operation + " succeeded";
    }

    public static int z(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static e0.l_2 p(long container, g0.Composer composer, int changed, int mask) {
        return e0.M3.cardColors(container, mask, g0.k_2.unwrap(composer), 0);
    }

    /** verticalScroll$default(modifier, state) */
    public static androidx.compose.ui.e_2 W0(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.ui.e_2.Mods.verticalScroll(m, state);
    }

    /** rememberScrollState(0) */
    public static androidx.compose.foundation.ScrollState x0(g0.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, g0.k_2.unwrap(composer), 0, 1);
    }

    public static okio.Source N0(java.io.InputStream stream) {
        return okio.Okio.source(stream);
    }

    public static android.app.Activity H(android.content.Context context) {
        return util.FindActivityKt.findActivity(context);
    }

    /** Offset(x, y), packed as v0.c_2 reads it. */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
