// Replaces j1.LayoutKt, the half-renamed LayoutKt: materializerOf.
package j1;

public final class LayoutKt {
    public static n0.ComposableLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        return (n0.ComposableLambda) t_2.b(modifier);
    }
}
