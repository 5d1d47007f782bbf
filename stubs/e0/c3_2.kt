// Replaces e0.c3_2, R8's name for material3's Text, with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("c3_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow


@Composable
fun b(
    text: String, modifier: Modifier? = null, color: Long = unspecified, fontSize: Long = 0L, fontStyle: Any? = null,
    fontWeight: w1.z_2? = null, fontFamily: w1.r_2? = null, letterSpacing: Long = 0L, textDecoration: Any? = null,
    textAlign: c2.h_2? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, onTextLayout: Function1<TextLayoutResult, Unit>? = null, style: r1.a0_2? = null,
) = Text(
    text, m(modifier), color(color), a0.textUnit(fontSize), fontStyle as FontStyle?, fontWeight?.real, fontFamily?.real,
    a0.textUnit(letterSpacing), textDecoration as TextDecoration?, textAlign?.real, a0.textUnit(lineHeight),
    if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
    softWrap, maxLines, onTextLayout = onTextLayout ?: {}, style = style?.real ?: LocalTextStyle.current,
)
