// Replaces s.RowScope / s.j1_2 (RowScope, a = weight), s.k1_2 (RowScopeInstance) and s.ColumnScope, the row and column scopes the project's lambdas receive: holders of the real ones.
package s

interface RowScope

open class j1_2(@JvmField val real: androidx.compose.foundation.layout.RowScope) : RowScope {
    /** weight(weight, fill). */
    fun a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean): androidx.compose.ui.e_2 =
        with(real) { androidx.compose.ui.e_2(androidx.compose.ui.e_2.Mods.unwrap(modifier).weight(weight, fill)) }
}

/** s.k1_2, R8's name for Compose's RowScopeInstance (a = the instance), the scope of a Row laid out by hand. */
class k1_2 private constructor() : j1_2(
    Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as androidx.compose.foundation.layout.RowScope
) {
    companion object {
        @JvmField val a = k1_2()
    }
}

interface ColumnScope {
    class Holder(@JvmField val real: androidx.compose.foundation.layout.ColumnScope) : ColumnScope
}
