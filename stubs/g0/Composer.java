// Replaces g0.Composer, the half-renamed Composer: the real Composer with the readable and the minified members of the wrapper (g0.ComposerImpl).
package g0;

public interface Composer extends androidx.compose.runtime.Composer {
    ComposerImpl q(int key);
    void e(int key);
    void W(boolean isNode);
    void H();
    void I();
    m2 Z();
    boolean t();
    void y();
    boolean J(Object value);
    boolean l(Object value);
    boolean c(boolean value);
    boolean g(float value);
    boolean i(int value);
    boolean j(long value);
    Object u(Object local);
    Object g0();
    void P0(Object value);
    /** rememberedValue, as the main shell's navigation item names it. */
    Object f();
    void D(Object value);
    void B0();
    void X();
    boolean d0();
    void s();
    void B(kotlin.jvm.functions.Function0<?> factory);
    void C();
    boolean n();
    d_2 w();
    e2_2 R();
    e2_2 A();


    @Override
    ComposerImpl startRestartGroup(int key);

    @Override
    RecomposeScopeImpl endRestartGroup();

    @Override
    CompositionLocalMap getCurrentCompositionLocalMap();

    @Override
    Applier<?> getApplier();

    /** Hides the real Composer's Companion field, so Composer.Companion.Empty reads this one. */
    Companion Companion = new Companion();

    final class Companion {
        public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    }
}
