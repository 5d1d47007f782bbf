// Replaces e0.y0_2, R8's name for material3's OutlinedTextField, with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("y0_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape


/**
 * interactionSource is ignored, unlike material3's OutlinedTextField, which uses it.
 */
@Composable
fun a(
    value: String, onValueChange: Function1<String, *>, modifier: Modifier? = null, enabled: Boolean = true, readOnly: Boolean = false,
    textStyle: r1.a0_2? = null, label: Any? = null, placeholder: Any? = null, leadingIcon: Any? = null, trailingIcon: Any? = null,
    supportingText: Any? = null, isError: Boolean = false, visualTransformation: x1.p0_2? = null, keyboardOptions: z.b1_2? = null,
    keyboardActions: z.a1_2? = null, singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, interactionSource: Any? = null,
    shape: Shape? = null, colors: i2_2? = null,
) = OutlinedTextField(
    value, { onValueChange.invoke(it) }, m(modifier), enabled, readOnly, textStyle?.real ?: LocalTextStyle.current,
    slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon), supportingText = slot(supportingText), isError = isError,
    visualTransformation = visualTransformation?.real ?: androidx.compose.ui.text.input.VisualTransformation.None,
    keyboardOptions = keyboardOptions?.real ?: androidx.compose.foundation.text.KeyboardOptions.Default,
    keyboardActions = keyboardActions?.real ?: androidx.compose.foundation.text.KeyboardActions.Default,
    singleLine = singleLine, maxLines = if (singleLine) 1 else maxLines,
    shape = shape ?: OutlinedTextFieldDefaults.shape, colors = colors?.real ?: OutlinedTextFieldDefaults.colors(),
)
