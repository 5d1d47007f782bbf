// Replaces g0.m0_2, R8's name for Compose's CompositionLocalProvider: a(values, content).
@file:JvmName("m0_2")

package g0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** CompositionLocalProvider(values, content). */
@Composable
fun a(values: Array<j2_2>, content: Any) {
    CompositionLocalProvider(*values.map { it.real }.toTypedArray()) { n0.content(content) }
}
