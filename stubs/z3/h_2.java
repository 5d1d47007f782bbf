// Replaces z3.h_2, R8's name for androidx.navigation.NavBackStackEntry: holds the real one.
package z3;

public final class h_2 {
    public final androidx.navigation.NavBackStackEntry real;

    public h_2(androidx.navigation.NavBackStackEntry real) {
        this.real = real;
    }
}
