// Replaces u.r0_2, R8's name for Compose's LazyGridScope: a = items(count, key, contentType, itemContent).
package u

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

class r0_2(@JvmField val real: LazyGridScope) {
    fun a(count: Int, key: Function1<Any?, Any>?, contentType: Function1<Any?, Any?>, itemContent: Any) {
        val content = n0.Adapt.fn4(itemContent)
        real.items(count, key?.let { k -> { i: Int -> k.invoke(i) } }, null, { i -> contentType.invoke(i) }) { i -> content.invoke(this, i, currentComposer, 0) }
    }
}
