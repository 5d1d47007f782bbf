// Replaces androidx.compose.ui.platform.g1_2 (CompositionLocals: o_3 = LocalUriHandler, read as an o2; e_4 = LocalDensity, read as a d2.c_2) and o2 (UriHandler): holders of the real ones.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.platform

@Suppress("UNCHECKED_CAST")
object g1_2 {
    @JvmField val o_3 = object : g0.i2_2(LocalUriHandler as androidx.compose.runtime.ProvidableCompositionLocal<Any?>) {
        override fun read(c: androidx.compose.runtime.Composer): Any? = o2(c.consume(LocalUriHandler))
    }
    @JvmField val e_4 = object : g0.i2_2(LocalDensity as androidx.compose.runtime.ProvidableCompositionLocal<Any?>) {
        override fun read(c: androidx.compose.runtime.Composer): Any? = d2.c_2(c.consume(LocalDensity))
    }
}

class o2(@JvmField val real: UriHandler)
