// Replaces j1.t_2, R8's name for Compose's LayoutKt: b = materializerOf.
package j1;

public final class t_2 {
    public static n0.a_2 b(androidx.compose.ui.Modifier modifier) {
        return new n0.ComposableLambda(androidx.compose.ui.layout.LayoutKt.materializerOf(androidx.compose.ui.e_2.Mods.unwrap(modifier)));
    }
}
