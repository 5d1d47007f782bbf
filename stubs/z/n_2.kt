// Replaces z.n_2, R8's name for foundation's ClickableText: a.
@file:JvmName("n_2")

package z

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.text.TextLayoutResult

/**
 * Unlike ClickableText, this stub ignores overflow and always uses its default.
 */
@Composable
fun a(
    text: r1.b_2, modifier: Modifier? = null, style: r1.a0_2? = null, softWrap: Boolean = true, overflow: Int = 1,
    maxLines: Int = Int.MAX_VALUE, onTextLayout: Function1<TextLayoutResult, Unit>? = null, onClick: Function1<Int, *>,
) = @Suppress("DEPRECATION") ClickableText(
    text.real, e_2.Mods.unwrap(modifier), style?.real ?: androidx.compose.ui.text.TextStyle.Default, softWrap,
    maxLines = maxLines, onTextLayout = onTextLayout ?: {}, onClick = { onClick.invoke(it) },
)
