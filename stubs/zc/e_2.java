// Replaces zc.e_2, R8's name for lifecycle's CreationExtras: holds the real one.
package zc;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class e_2 {
    public final CreationExtras real;

    public e_2(CreationExtras real) {
        this.real = real;
    }
}
