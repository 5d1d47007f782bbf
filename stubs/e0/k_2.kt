// Replaces e0.k_2, R8's name for material3's Button, with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("k_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape


/**
 * elevation, contentPadding and interactionSource are ignored, unlike material3's Button, which
 * applies them.
 */
@Composable
fun a(
    onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: b_2? = null,
    elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null, content: Any,
) = Button(
    { onClick.invoke() }, m(modifier), enabled, shape ?: ButtonDefaults.shape, colors?.real ?: ButtonDefaults.buttonColors(),
    border = (border as p.BorderStroke?)?.real,
) { n0.content(content, this) }
