// Replaces s.h1_2, R8's name for Compose's RowKt: a = rowMeasurePolicy.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class h1_2 {
    public static j1.c0_2 a(b_2$h horizontal, r0.b_2.b_3 vertical, g0.Composer composer) {
        return new j1.c0_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontal.real, (Alignment.Vertical) vertical.real, g0.k_2.unwrap(composer), 0));
    }
}
