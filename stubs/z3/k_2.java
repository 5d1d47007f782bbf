// Replaces z3.k_2, R8's name for androidx.navigation.NavController: holds the real one.
package z3;

public class k_2 {
    public final androidx.navigation.NavController real;

    public k_2(androidx.navigation.NavController real) {
        this.real = real;
    }
}
