// Replaces e0.p_2, R8's name for material3's Card (a static, b clickable), with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("p_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape


/**
 * elevation is ignored, unlike material3's Card, which applies it.
 */
@Composable
fun a(modifier: Modifier? = null, shape: Shape? = null, colors: l_2? = null, elevation: Any? = null, border: p.BorderStroke? = null, content: Any) =
    Card(m(modifier), shape ?: CardDefaults.shape, colors?.real ?: CardDefaults.cardColors(), border = border?.real) { n0.content(content, this) }

/**
 * elevation and interactionSource are ignored, unlike material3's clickable Card.
 */
@Composable
fun b(
    onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: l_2? = null,
    elevation: Any? = null, border: p.BorderStroke? = null, interactionSource: Any? = null, content: Any,
) = Card({ onClick.invoke() }, m(modifier), enabled, shape ?: CardDefaults.shape, colors?.real ?: CardDefaults.cardColors(), border = border?.real) {
    n0.content(content, this)
}
