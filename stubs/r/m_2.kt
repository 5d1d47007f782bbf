// Replaces r.m_2, R8's name for Compose's MutableInteractionSource: holds a real one.
package r

class m_2 {
    @JvmField val real = androidx.compose.foundation.interaction.MutableInteractionSource()
}
