// Replaces e0.h_2, R8's outlines in material3: f runs a materializer (unwrapping a g0.a3_2) and starts the content group, g composes content then ends groups, h ends four groups, b folds a hash.
package e0;

public final class h_2 {
    public static void f(int changed, n0.a_2 materializer, Object updater, g0.Composer composer, int key) {
        a4.c_2.j(changed, materializer, updater instanceof g0.a3_2 ? ((g0.a3_2<?>) updater).real : updater, composer, key);
    }

    @SuppressWarnings("unchecked")
    public static void g(int changed, Object content, g0.Composer composer, boolean first, boolean second, boolean third) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, changed);
        composer.W(first);
        composer.W(second);
        composer.W(third);
    }

    public static void h(g0.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.W(first);
        composer.W(second);
        composer.W(third);
        composer.W(fourth);
    }

    public static int b(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
