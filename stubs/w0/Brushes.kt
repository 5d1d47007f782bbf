// Replaces w0.i_2 (AndroidPathEffect, from an android PathEffect) and w0.v0_2 (SweepGradient(center, colors)): hold the real ones.
package w0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

class i_2(effect: android.graphics.PathEffect) {
    @JvmField val real: PathEffect = effect.toComposePathEffect()
}

class v0_2(center: Long, colors: List<*>) {
    @JvmField val real: Brush = Brush.sweepGradient(colors.map { it as Color }, v0.c_2.of(center))
}
