// Replaces c2.a_2 (BaselineShift), l_2 (TextGeometricTransform), i_2 (TextDecoration), j_2 (TextDirection), m_2 (TextIndent), f_2 (LineHeightStyle), e_2 (LineBreak), d_2 (Hyphens), n_2 (TextMotion), k_2 (TextForegroundStyle, b_2.a = Unspecified) and c_2 (its colour form): holders of the real ones.
package c2

import androidx.compose.ui.text.style.*

class a_2(val real: BaselineShift?)
class l_2(@JvmField val real: TextGeometricTransform?)
class i_2(@JvmField val real: TextDecoration?)
class j_2(val real: TextDirection)
class m_2(@JvmField val real: TextIndent?)
class f_2(@JvmField val real: LineHeightStyle?)
class e_2(val real: LineBreak)
class d_2(val real: Hyphens)
class n_2(@JvmField val real: TextMotion?)

open class k_2(@JvmField val color: Long) {
    object b_2 {
        @JvmField val a = k_2(w0.t_2.g)
    }
}

class c_2(color: Long) : k_2(color)
