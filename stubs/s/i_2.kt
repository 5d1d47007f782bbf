// Replaces s.i_2, R8's name for Compose's BoxScope (a = align): the project's view of a real BoxScope.
package s

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

interface i_2 {
    fun a(modifier: Modifier, alignment: r0.b_2): e_2

    open class Holder(@JvmField val real: BoxScope) : i_2 {
        override fun a(modifier: Modifier, alignment: r0.b_2): e_2 = with(real) { e_2(e_2.Mods.unwrap(modifier).align(alignment.real as androidx.compose.ui.Alignment)) }
    }
}
