// Replaces p.BorderStroke (BorderStroke) and p.n0_2 (a = Image with a Painter): hand on to foundation.
package p

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

class BorderStroke(@JvmField val real: androidx.compose.foundation.BorderStroke) {
    constructor(width: Float, color: Long) : this(androidx.compose.foundation.BorderStroke(Dp(width), Color(color.toULong())))
}

