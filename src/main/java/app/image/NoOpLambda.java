package app.image;

import fd.Unit;

import rd.Function0;

import sd.Lambda;

/**
 * Shared do-nothing Function0 that Card passes when isStatic is false.
 */
public final class NoOpLambda extends Lambda implements Function0 {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
