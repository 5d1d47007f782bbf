// Replaces e0.g3_2, R8's name for material3's TypographyKt: a_5 = LocalTypography, read as an e0.f3_2.
package e0;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g3_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final g0.s3_2 a_5 = new g0.s3_2((ProvidableCompositionLocal) androidx.compose.material3.TypographyKt.getLocalTypography()) {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new f3_2((Typography) composer.consume(real));
        }
    };
}
