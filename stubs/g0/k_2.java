// Replaces g0.k_2, R8's name for Compose's ComposerImpl: the one concrete wrapper of the real Composer (see g0.ComposerImpl).
package g0;

public final class k_2 extends ComposerImpl {
    k_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
