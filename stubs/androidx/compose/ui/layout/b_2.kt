// Replaces androidx.compose.ui.layout.b_2, R8's name for Compose's OnRemeasuredModifierKt: b = onSizeChanged, the size given as a d2.j_2.
@file:JvmName("b_2")
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

fun b(modifier: Modifier, onSizeChanged: Function1<Any?, Any?>): e_2 =
    e_2(e_2.Mods.unwrap(modifier).onSizeChanged { onSizeChanged.invoke(d2.j_2.of(it)) })
