// Replaces p.p_2, R8's name for foundation's CanvasKt: a = Canvas(modifier, onDraw), the draw scope given as a y0.e_2.
@file:JvmName("p_2")
package p

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2

@Composable
fun a(modifier: Modifier, onDraw: Function1<Any?, Any?>) = Canvas(e_2.Mods.unwrap(modifier)) { onDraw.invoke(y0.e_2(this)) }
