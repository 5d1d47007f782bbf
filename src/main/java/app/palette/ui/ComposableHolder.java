/*
 * Holds a single shared value built once, at class initialization, from a singleton lambda whose
 * body draws nothing.
 */
package app.palette.ui;

import g0.w1_2;

public final class ComposableHolder {
    public static final n0.a_2 placeholderContent = n0.b_2.c(-692590773, EmptyContentLambda.INSTANCE, false);

    public static final class EmptyContentLambda extends sd.k_2 implements rd.p_2 {

        public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

        public EmptyContentLambda() {
            super(2);
        }

        @Override
        public final Object L0(Object p0, Object p1) {
            final g0.j_2 composer = (g0.j_2) p0;
            // When the flags masked with 11 equal 2 and composer.t() holds, composer.y() is
            // called. Otherwise the only action is reading g0.f0_2.a.
            if ((((Number) p1).intValue() & 11) == 2 && composer.t()) {
                composer.y();
            } else {
                w1_2 marker = g0.f0_2.a;
            }
            return fd.p_2.a;
        }
    }
}
