// Replaces a1.u_2, R8's name for Compose's VectorPainterKt: b = rememberVectorPainter.
package a1;

public final class u_2 {
    public static s_2 b(d_2 vector, g0.Composer composer) {
        return Painters.painter(vector, g0.k_2.unwrap(composer), 0);
    }
}
