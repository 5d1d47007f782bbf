// Replaces e0.g0_2, R8's name for material3's IconButton, with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("g0_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


/**
 * colors and interactionSource are ignored, unlike material3's IconButton.
 */
@Composable
fun a(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null, interactionSource: Any? = null, content: Any) =
    IconButton({ onClick.invoke() }, m(modifier), enabled) { n0.content(content) }
