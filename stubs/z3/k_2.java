// Replaces z3.k_2, R8's name for androidx.navigation.NavController: holds the real one; a = its context, k = popBackStack, j = navigate$default(route).
package z3;

public class k_2 {
    public final androidx.navigation.NavController real;
    public final android.content.Context a;

    public k_2(androidx.navigation.NavController real) {
        this.real = real;
        this.a = real.getContext();
    }

    public boolean k() {
        return real.popBackStack();
    }

    /** navigate$default(route, navOptions, navigatorExtras, mask): the options given, the extras left out. */
    public static void j(k_2 controller, String route, androidx.navigation.NavOptions navOptions, int mask) {
        // Ignores mask, unlike a Kotlin $default method, which defaults masked arguments.
        controller.real.navigate(route, navOptions, null);
    }
}
