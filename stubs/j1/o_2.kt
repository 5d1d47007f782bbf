// Replaces j1.o_2, R8's name for Compose's LayoutCoordinates: a = size, packed as d2.j_2 reads it.
package j1

import androidx.compose.ui.layout.LayoutCoordinates

class o_2(@JvmField val real: LayoutCoordinates) {
    fun a(): Long = d2.j_2.of(real.size).a
}
