// Replaces y.e_2 / y.RoundedCornerShape (Compose's RoundedCornerShape), y.f_2 / y.RoundedCornerShapeKt (a = CircleShape, a(dp) = RoundedCornerShape(dp)): Shapes that hand on to the real ones.
package y

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape as RealRoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

open class e_2(@JvmField val real: Shape) : Shape by real

class RoundedCornerShape(real: Shape) : e_2(real)

object f_2 {
    @JvmField val a = e_2(CircleShape)

    @JvmStatic fun a(radius: Float): e_2 = RoundedCornerShape(RealRoundedCornerShape(radius.dp))
}

object RoundedCornerShapeKt {
    @JvmStatic fun a(radius: Float): RoundedCornerShape = f_2.a(radius) as RoundedCornerShape
}
