// Replaces f6.e_2, R8's name for accompanist's AnimatedNavGraphBuilder (a = composable): hands on to NavGraphExtensions.addComposable.
package f6;

public final class e_2 {
    public static void a(z3.j0_2 builder, String route, java.util.List arguments, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, n0.a_2 content, int mask) {
        app.navigation.NavGraphExtensions.addComposable(builder.real, route, arguments, enter, exit, (n0.ComposableLambda) content, mask);
    }
}
