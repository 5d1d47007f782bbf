// Replaces z0.c_2, R8's name for Compose's Painter: holds the real one.
package z0

import androidx.compose.ui.graphics.painter.Painter

open class c_2(@JvmField val real: Painter)
