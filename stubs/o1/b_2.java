// Replaces o1.b_2, R8's name for Compose's PainterResources: a = painterResource.
package o1;

public final class b_2 {
    public static z0.c_2 a(int id, g0.Composer composer) {
        return new z0.c_2(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, g0.k_2.unwrap(composer), 0));
    }
}
