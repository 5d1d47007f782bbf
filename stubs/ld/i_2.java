// Replaces ld.i_2, R8's name for kotlin's SuspendLambda: b = create, m = invokeSuspend (a ContinuationImpl, as the subclasses name their Function2 raw).
package ld;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements jd.d_2<Object> {
    /**
     * The arity is dropped: unlike kotlin's SuspendLambda, this is no FunctionBase and has no
     * getArity.
     */
    protected i_2(int arity, jd.d_2 completion) {
        super(completion);
    }

    public abstract jd.d_2<?> b(Object value, jd.d_2<?> completion);

    public abstract Object m(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) b(value, jd.d_2.of(completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
