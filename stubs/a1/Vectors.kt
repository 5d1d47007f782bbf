// Replaces a1.d_2 (ImageVector, a_2 its Builder), a1.e_2 (PathBuilder, a = its nodes), a1.g_2 (PathNode: f_2 MoveTo, b_2.c Close), a1.p_2 (a = PathFillType.NonZero), a1.s_2 / a1.u_2 (VectorPainter / rememberVectorPainter): hand on to the real ones.
package a1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp

class d_2(@JvmField val real: ImageVector) {
    class a_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
        /**
         * tint and blendMode are ignored, so every vector gets the builder's defaults,
         * Color.Unspecified and SrcIn, instead of the values passed.
         */
        @JvmField val real = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight, autoMirror = autoMirror)

        fun d(): d_2 = d_2(real.build())

        companion object {
            /** addPath$default(builder, nodes, fill). */
            @JvmStatic fun c(builder: a_2, nodes: List<PathNode>, fill: w0.s0_2) {
                builder.real.addPath(nodes, fill = fill.real)
            }
        }
    }
}

class e_2 {
    private val real = PathBuilder()
    @JvmField val a: List<PathNode> = real.nodes

    fun a(node: g_2) {
        when (val n = node.real) {
            is PathNode.MoveTo -> real.moveTo(n.x, n.y)
            else -> real.close()
        }
    }

    fun c(x: Float, y: Float) {
        real.lineTo(x, y)
    }

    fun d(dx: Float, dy: Float) {
        real.lineToRelative(dx, dy)
    }
}

open class g_2(@JvmField val real: PathNode) {
    class f_2(x: Float, y: Float) : g_2(PathNode.MoveTo(x, y))

    object b_2 {
        @JvmField val c = g_2(PathNode.Close)
    }
}

object p_2 {
    @JvmField val a = 0
}

class s_2(real: androidx.compose.ui.graphics.vector.VectorPainter) : z0.c_2(real)

object Painters {
    @JvmStatic @Composable
    fun painter(vector: d_2): s_2 = s_2(rememberVectorPainter(vector.real))
}
