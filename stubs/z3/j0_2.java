// Replaces z3.j0_2, R8's name for androidx.navigation.NavGraphBuilder: holds the real one.
package z3;

public final class j0_2 {
    public final androidx.navigation.NavGraphBuilder real;

    public j0_2(androidx.navigation.NavGraphBuilder real) {
        this.real = real;
    }
}
