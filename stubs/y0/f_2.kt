// Replaces y0.f_2, R8's name for Compose's DrawStyle: holds the real one.
package y0

open class f_2(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawStyle?)
