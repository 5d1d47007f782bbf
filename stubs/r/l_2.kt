// Replaces r.l_2, R8's name for Compose's MutableInteractionSource: holds a real one (r.m_2 is its one class).
package r

abstract class l_2 {
    @JvmField val real = androidx.compose.foundation.interaction.MutableInteractionSource()
}
