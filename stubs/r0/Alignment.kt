// Replaces r0.Alignment and r0.BiasAlignment, the half-renamed Alignment and BiasAlignment: Companion.n = CenterHorizontally.
package r0

class Alignment {
    object Companion {
        @JvmField val n = BiasAlignment.Horizontal(androidx.compose.ui.Alignment.CenterHorizontally)
    }
}

class BiasAlignment {
    class Horizontal(real: androidx.compose.ui.Alignment.Horizontal) : b_2.a_2(real)
}
