// Replaces u.h_2, R8's name for Compose's LazyGridDslKt: a = LazyVerticalGrid, its content given the scope as u.r0_2.
@file:JvmName("h_2")

package u

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.unit.dp

/**
 * If reverseLayout is true and no verticalArrangement is given, this stub still uses
 * Arrangement.Top, while Compose's LazyVerticalGrid then defaults to Arrangement.Bottom.
 */
@Composable
fun a(
    columns: b_2, modifier: Modifier? = null, state: LazyGridState? = null, contentPadding: PaddingValues? = null, reverseLayout: Boolean = false,
    verticalArrangement: s.`b_2$h`? = null, horizontalArrangement: s.`b_2$h`? = null, flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true, content: Function1<Any?, Any?>,
) = LazyVerticalGrid(
    columns, e_2.Mods.unwrap(modifier), state ?: rememberLazyGridState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
    verticalArrangement?.real as Arrangement.Vertical? ?: Arrangement.Top,
    horizontalArrangement?.real as Arrangement.Horizontal? ?: Arrangement.Start,
    flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled,
) { content.invoke(r0_2(this)) }
