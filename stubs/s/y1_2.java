// Replaces s.y1_2, R8's name for a foundation-layout composed-modifier factory: safeDrawingPadding's (the content keeps clear of the system bars and cutouts).
package s;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class y1_2 implements kotlin.jvm.functions.Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> {
    @Override
    public Modifier invoke(Modifier modifier, androidx.compose.runtime.Composer composer, Integer changed) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }
}
