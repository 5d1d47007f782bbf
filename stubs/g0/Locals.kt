// Replaces g0.d_2 (Applier), g0.e2_2 (CompositionLocalMap), g0.s3_2 / g0.i2_2 (static / providable CompositionLocal) and g0.j2_2 (ProvidedValue): thin holders of the real objects.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package g0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composer as RealComposer

open class d_2(@JvmField val real: Applier<*>)

open class e2_2(@JvmField val real: CompositionLocalMap)

class j2_2(@JvmField val real: ProvidedValue<*>)

open class i2_2(@JvmField val real: ProvidableCompositionLocal<Any?>) {
    fun b(value: Any?): j2_2 = j2_2(real provides value)
    open fun read(c: RealComposer): Any? = c.consume(real)
}

/** staticCompositionLocalOf(defaultFactory). */
open class s3_2(real: ProvidableCompositionLocal<Any?>) : i2_2(real) {
    constructor(defaultFactory: Function0<*>) : this(staticCompositionLocalOf<Any?> { defaultFactory.invoke() })
}
