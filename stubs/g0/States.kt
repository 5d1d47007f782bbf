// Replaces g0.t1_2 (MutableState) and g0.w1_2 / g0.f0_2.a (the composer's opaque key for composition locals): holders of the real ones; AppliedBy gives the real applier as g0.Applier.
package g0

import androidx.compose.runtime.Applier as RealApplier
import androidx.compose.runtime.MutableState

class t1_2<T>(@JvmField val real: MutableState<T>) : MutableState<T> by real

class w1_2

object f0_2 {
    @JvmField val a = w1_2()
}

/** The real applier, as g0.Applier. */
class AppliedBy<N>(@JvmField val real: RealApplier<N>) : Applier<N>, RealApplier<N> by real
