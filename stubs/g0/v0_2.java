// Replaces g0.v0_2, R8's name for Compose's DisposableEffectResult: b = dispose.
package g0;

public interface v0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void b();

    @Override
    default void dispose() {
        b();
    }
}
