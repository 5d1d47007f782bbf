// Replaces g0.w0_2, R8's name for Compose's DisposableEffectScope: holds the real one.
package g0;

public final class w0_2 {
    public final androidx.compose.runtime.DisposableEffectScope real;

    public w0_2(androidx.compose.runtime.DisposableEffectScope real) {
        this.real = real;
    }
}
