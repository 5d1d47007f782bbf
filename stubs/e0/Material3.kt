// Replaces e0.u_2 (lightColorScheme) and holds e0.b_2 / l_2 / i2_2 / t_2 (ButtonColors / CardColors / TextFieldColors / ColorScheme); M3 holds the material3 calls behind the minified ones that take the Composer mid-list. Shared by the e0 stubs.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal fun color(raw: Long) = Color(raw.toULong())
internal val unspecified = Color.Unspecified.value.toLong()
internal fun m(modifier: Modifier?) = e_2.Mods.unwrap(modifier)
internal fun slot(block: Any?): (@Composable () -> Unit)? = block?.let { { n0.content(it) } }

class b_2(@JvmField val real: ButtonColors)
class l_2(@JvmField val real: CardColors)
class i2_2(@JvmField val real: TextFieldColors)
class t_2(@JvmField val real: ColorScheme)

object u_2 {
    /** lightColorScheme$default: the three colours given are primary, secondary, tertiary. */
    @JvmStatic fun c(primary: Long, secondary: Long, tertiary: Long, mask: Int) =
        t_2(lightColorScheme(primary = color(primary), secondary = color(secondary), tertiary = color(tertiary)))
}

/** The material3 calls behind the minified ones that take the Composer in the middle of their arguments. */
object M3 {
    @JvmStatic @Composable
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, mask: Int): b_2 {
        val d = ButtonDefaults.buttonColors()
        return b_2(ButtonDefaults.buttonColors(
            containerColor = if (mask and 1 != 0) d.containerColor else color(container),
            contentColor = if (mask and 2 != 0) d.contentColor else color(content),
            disabledContainerColor = if (mask and 4 != 0) d.disabledContainerColor else color(disabledContainer),
        ))
    }

    @JvmStatic @Composable
    fun cardColors(container: Long, mask: Int): l_2 =
        l_2(if (mask and 1 != 0) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = color(container)))

    @JvmStatic @Composable
    fun progressColor(): Long = ProgressIndicatorDefaults.circularColor.value.toLong()

    @JvmStatic @Composable
    fun progress(modifier: Modifier, color: Long, strokeWidth: Float, mask: Int) = CircularProgressIndicator(
        modifier,
        if (mask and 2 != 0) ProgressIndicatorDefaults.circularColor else color(color),
        if (mask and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
    )

    @JvmStatic @Composable
    fun outlinedColors(container: Long, unfocusedBorder: Long, focused: Long, label: Long, placeholder: Long): i2_2 =
        i2_2(OutlinedTextFieldDefaults.colors(
            focusedContainerColor = color(container), unfocusedContainerColor = color(container),
            focusedBorderColor = color(focused), unfocusedBorderColor = color(unfocusedBorder),
            focusedLabelColor = color(focused), unfocusedLabelColor = color(label),
            focusedPlaceholderColor = color(placeholder), unfocusedPlaceholderColor = color(placeholder),
        ))
}
