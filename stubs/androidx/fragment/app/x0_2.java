// Replaces androidx.fragment.app.x0_2, R8's outlined StringBuilder helper of data-class toString, and (g) its outline of Compose's inline Layout.
package androidx.fragment.app;

public final class x0_2 {
    public static String i(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Sets the node's measure policy and composition locals; gives the materializer's SkippableUpdater. */
    public static Object g(g0.Composer composer, j1.c0_2 policy, Object setPolicy, g0.Composer localsComposer, g0.e2_2 locals, Object setLocals, g0.Composer updaterComposer) {
        a0.a_2.n0(composer, policy, (kotlin.jvm.functions.Function2<?, ?, ?>) setPolicy);
        return d.a_2.d(localsComposer, locals, (kotlin.jvm.functions.Function2<?, ?, ?>) setLocals, updaterComposer);
    }
}
