// Replaces androidx.lifecycle.n_2, R8's name for LifecycleOwner: holds the real one; u() = its lifecycle, a/c = addObserver/removeObserver.
package androidx.lifecycle

data class n_2(@JvmField val real: LifecycleOwner) {
    fun u() = Observed(real.lifecycle)

    class Observed(private val lifecycle: Lifecycle) {
        fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)

        fun c(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
    }
}
