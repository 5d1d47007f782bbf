// Replaces jd.f_2, R8's name for kotlin's CoroutineContext: a_2.a is plus (the dispatcher and the job the view models' scope is made of).
package jd;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    public static final class a_2 {
        public static CoroutineContext a(kotlinx.coroutines.n1_2 context, kotlinx.coroutines.v1_2 element) {
            return context.real.plus(element.real);
        }
    }
}
