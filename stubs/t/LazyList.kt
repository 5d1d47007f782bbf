// Replaces t.b_2 (a = LazyColumn, its content given the scope as t.j0_2), t.j0_2 (LazyListScope: b = items(count, key, itemContent)) and t.c_2 (LazyItemScope): hand on to the real ones.
@file:JvmName("b_2")
package t

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.dp

/**
 * If reverseLayout is true and no verticalArrangement is given, this stub still uses
 * Arrangement.Top, while Compose's LazyColumn then defaults to Arrangement.Bottom.
 */
@Composable
fun a(
    modifier: Modifier? = null, state: LazyListState? = null, contentPadding: PaddingValues? = null, reverseLayout: Boolean = false,
    verticalArrangement: s.`b_2$h`? = null, horizontalAlignment: r0.b_2.a_2? = null, flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true, content: Function1<Any?, Any?>,
) = LazyColumn(
    e_2.Mods.unwrap(modifier), state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
    verticalArrangement?.real as Arrangement.Vertical? ?: Arrangement.Top,
    horizontalAlignment?.real as Alignment.Horizontal? ?: Alignment.Start,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled,
) { content.invoke(j0_2(this)) }

class j0_2(@JvmField val real: LazyListScope) {
    /** A key function that gives null leaves the item keyed by its index. */
    fun b(count: Int, key: Function1<Any?, Any?>?, itemContent: Any) {
        val content = n0.Adapt.fn4(itemContent)
        real.items(count, key?.let { k -> { i: Int -> k.invoke(i) ?: i } }) { i -> content.invoke(this, i, currentComposer, 0) }
    }
}

class c_2(@JvmField val real: LazyItemScope)
