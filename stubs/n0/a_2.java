// Replaces n0.a_2, R8's name for Compose's ComposableLambda: holds the real one; invoking it hands on with the real Composer.
package n0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 implements rd.p_2, rd.q_2, rd.r_2, rd.s_2 {
    /** The real composable lambda (a FunctionN whose last two arguments are Composer and changed). */
    public final Object real;

    public a_2(Object real) {
        this.real = real;
    }

    @Override
    public Object L0(Object composer, Object changed) {
        return ((Function2) real).invoke(g0.k_2.unwrap(composer), changed);
    }

    @Override
    public Object U(Object first, Object composer, Object changed) {
        return ((Function3) real).invoke(first, g0.k_2.unwrap(composer), changed);
    }

    @Override
    public Object H(Object first, Object second, Object third, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function5) real).invoke(first, second, third, g0.k_2.unwrap(composer), changed);
    }

    @Override
    public Object l0(Object first, Object second, Object composer, Object changed) {
        return ((Function4) real).invoke(first, second, g0.k_2.unwrap(composer), changed);
    }
}
