// Replaces nothing: the material3 calls behind the minified Divider (f7.a_2.r0).
package f7

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object Material {
    @JvmStatic @Composable
    fun divider(modifier: Modifier, thickness: Float, color: Long, mask: Int) = HorizontalDivider(
        modifier,
        if (mask and 2 != 0) DividerDefaults.Thickness else Dp(thickness),
        if (mask and 4 != 0) DividerDefaults.color else Color(color.toULong()),
    )
}
