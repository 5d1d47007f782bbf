// Replaces e0.s_2, R8's name for material3's CheckboxKt: a = Checkbox, handed on to it.
@file:JvmName("s_2")

package e0

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * colors and interactionSource are ignored, unlike material3's Checkbox.
 */
@Composable
fun a(
    checked: Boolean, onCheckedChange: rd.l_2<Any?, Any?>?, modifier: Modifier? = null, enabled: Boolean = true,
    colors: Any? = null, interactionSource: Any? = null,
) = Checkbox(checked, onCheckedChange?.let { change -> { value: Boolean -> change.X(value); Unit } }, m(modifier), enabled)
