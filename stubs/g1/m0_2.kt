// Replaces g1.m0_2, R8's name for Compose's SuspendingPointerInputFilterKt: a = pointerInput(key, block).
@file:JvmName("m0_2")
package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

fun a(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): e_2 =
    e_2(e_2.Mods.unwrap(modifier).pointerInput(key) { block(this) })
