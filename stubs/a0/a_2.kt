// Replaces a0.a_2, an R8 merge of Compose helpers: P = invalidApplier, r0 = wrapContentSize, X = mutableStateOf, n = clip, n0 = Updater.set, J / I = sp; Q is the project's file-name formatter, handing on to app.io.FileNameFormatter.
package a0

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic fun r0(modifier: Modifier): e_2 = e_2(e_2.Mods.unwrap(modifier).wrapContentSize())
    @JvmStatic fun P(): Unit = throw IllegalStateException("Invalid applier")

    @JvmStatic fun X(value: Any?): g0.t1_2<Any?> = g0.t1_2(mutableStateOf(value))

    @JvmStatic fun n(modifier: Modifier, shape: Shape): e_2 = e_2.Mods.clip(modifier, shape)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n0(composer: g0.Composer, value: Any, setter: Function2<*, *, *>) {
        val v = if (value is j1.c0_2) value.real else if (value is g0.e2_2) value.real else value
        Updater<Any?>(g0.ComposerImpl.unwrap(composer)).set(v, setter as Any?.(Any?) -> Unit)
    }

    @JvmStatic fun J(value: Int): Long = value.sp.raw()

    @JvmStatic fun I(value: Double): Long = value.sp.raw()

    @JvmStatic fun Q(name: String): String = app.io.FileNameFormatter().format(name)
}
