// Replaces u.b_2, R8's name for Compose's GridCells: a(density, availableSize, spacing) gives the cell sizes; a_2 = Adaptive(minSize).
package u

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Density

abstract class b_2 : GridCells {
    abstract fun a(density: d2.c_2, availableSize: Int, spacing: Int): List<Int>

    override fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> = a(d2.c_2(this), availableSize, spacing)

    /** Adaptive(minSize): as many columns as fit cells of at least minSize (dp). */
    class a_2(minSize: Float) : b_2() {
        private val real = GridCells.Adaptive(androidx.compose.ui.unit.Dp(minSize))
        override fun a(density: d2.c_2, availableSize: Int, spacing: Int): List<Int> = with(real) { density.real.calculateCrossAxisCellSizes(availableSize, spacing) }
    }
}
