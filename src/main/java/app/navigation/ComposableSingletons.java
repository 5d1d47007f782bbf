/*
 * Holds one shared composable lambda for destination content that draws nothing. The lambda is
 * built once, during static initialisation, from the single ComposableSingletonsLambda instance
 * and a fixed key, so every use shares that object.
 */
package app.navigation;

import fd.Unit;

import g0.Composer;
import g0.f0_2;
import g0.w1_2;

import n.y_2;

import n0.ComposableLambda;
import n0.ComposableLambdaKt;

import rd.Function4;

import sd.Intrinsics;
import sd.Lambda;

import z3.NavBackStackEntry;

public final class ComposableSingletons {
    public static final ComposableLambda lambda = ComposableLambdaKt.c(-2143581737, ComposableSingletonsLambda.INSTANCE, false);

    // Empty destination content.
    public static final class ComposableSingletonsLambda extends Lambda implements Function4 {
        public static final ComposableSingletonsLambda INSTANCE = new ComposableSingletonsLambda();

        public ComposableSingletonsLambda() {
            // Arity 4 matches Function4. The four arguments are the receiver scope, the back stack
            // entry, the composer and the changed flags.
            super(4);
        }

        /**
         * The changed flags are unboxed and discarded. The body only reads f0_2.a into a local and
         * then returns Unit, so nothing is emitted.
         */
        @Override
        public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
            y_2 scope = (y_2) scopeArg;
            NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            Intrinsics.f(scope, "$this$$receiver");
            Intrinsics.f(navBackStackEntry, "it");
            w1_2 value = f0_2.a;
            return Unit.INSTANCE;
        }
    }
}
