// Replaces s.j_2, R8's name for Compose's ColumnKt: a = columnMeasurePolicy.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class j_2 {
    public static j1.c0_2 a(b_2$h vertical, r0.b_2.a_2 horizontal, g0.Composer composer) {
        return new j1.c0_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy((Arrangement.Vertical) vertical.real, (Alignment.Horizontal) horizontal.real, g0.k_2.unwrap(composer), 0));
    }
}
