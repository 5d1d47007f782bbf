// Replaces g0.j_2, R8's name for Compose's Composer: the real Composer with the minified members (declared on g0.Composer); q gives the concrete wrapper.
package g0;

public interface j_2 extends Composer {
    @Override
    k_2 q(int key);

    /** Composer.Companion: a = Empty. */
    final class a_2 {
        public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
    }
}
