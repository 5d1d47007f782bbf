// Replaces jd.d_2, R8's name for kotlin's Continuation: extends it; of() hands a real one on.
package jd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    static <T> d_2<T> of(Continuation<T> real) {
        return real instanceof d_2 ? (d_2<T>) real : new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
