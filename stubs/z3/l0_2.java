// Replaces z3.l0_2, R8's name for androidx.navigation.NavHostController: holds the real one.
package z3;

public final class l0_2 extends k_2 {
    public l0_2(androidx.navigation.NavHostController real) {
        super(real);
    }
}
