// Replaces y0.e_2 (DrawScope: g = size, b1 = center, K0 = drawContext; E0 = drawCircle(brush, style), O0 = drawCircle$default(color, radius, center, style, mask)), y0.a_2$b (DrawContext: g = size, b = canvas, a = transform) and y0.i_2 (Stroke$default): hand on to the real ones.
package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class e_2(@JvmField val real: DrawScope) {
    fun g(): Long = v0.f_2.pack(real.size)
    fun b1(): Long = v0.c_2.pack(real.center)
    fun K0() = `a_2$b`(real)

    companion object {
        @JvmStatic fun E0(scope: e_2, brush: w0.v0_2, style: f_2?) {
            scope.real.drawCircle(brush.real, style = style?.real ?: Fill)
        }

        /** Mask bit 1 defaults the radius (half the smaller side), bit 2 the center. */
        @JvmStatic fun O0(scope: e_2, color: Long, radius: Float, center: Long, style: f_2?, mask: Int) {
            // This stub takes no alpha, colorFilter or blendMode, so they always keep drawCircle's
            // defaults of 1f, null and BlendMode.SrcOver.
            val s = scope.real
            s.drawCircle(
                Color(color.toULong()), if (mask and 2 != 0) s.size.minDimension / 2 else radius,
                if (mask and 4 != 0) s.center else v0.c_2.of(center), style = style?.real ?: Fill,
            )
        }
    }
}

class `a_2$b`(private val scope: DrawScope) {
    /** The transform: d = rotate(degrees, pivot). */
    class Transform(private val scope: DrawScope) {
        fun d(degrees: Float, pivot: Long) = scope.drawContext.transform.rotate(degrees, v0.c_2.of(pivot))
    }

    /** The canvas: f = save, q = restore. */
    class CanvasOps(private val scope: DrawScope) {
        fun f() = scope.drawContext.canvas.save()
        fun q() = scope.drawContext.canvas.restore()
    }

    @JvmField val a = Transform(scope)
    fun g(): Long = v0.f_2.pack(scope.drawContext.size)
    fun b() = CanvasOps(scope)
    fun a(size: Long) {
        scope.drawContext.size = v0.f_2.of(size)
    }
}

/** Stroke$default(width, miter, cap, join, pathEffect, mask): mask bits 1..4 default miter, cap, join and pathEffect. */
class i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: w0.i_2?, mask: Int) : f_2(
    Stroke(
        width, if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
        if (mask and 8 != 0) StrokeJoin.Miter else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        if (mask and 16 != 0) null else pathEffect?.real,
    ) as DrawStyle,
)
