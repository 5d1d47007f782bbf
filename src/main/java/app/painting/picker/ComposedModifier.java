/*
 * Three-argument callback that takes a modifier, a composer and a changed value, and returns the
 * modifier extended with press handling tied to the interaction source in state. A coroutine scope
 * holder is kept in a composer slot and created only when the slot holds the empty marker. That
 * scope is handed to PressInteractionHandler, and NoOpAction.INSTANCE fills the action argument of
 * the outer call.
 */
package app.painting.picker;

import fd.p_2;

import g0.o0_2;
import g0.y0_2;

import g1.m0_2;

import kotlinx.coroutines.d0_2;

import r.l_2;

import rd.q_2;

import sd.k_2;

public final class ComposedModifier extends k_2 implements q_2 {
    public final l_2 state;

    public ComposedModifier(l_2 interactionSource) {
        super(3);
        this.state = interactionSource;
    }

    @Override
    public final Object U(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) modifierArg;
        g0.j_2 composer = (g0.j_2) composerArg;
        ((Number) changedArg).intValue();
        composer.e(1207573966);
        composer.e(773894976);
        composer.e(-492369756);
        // Coroutine scope remembered across recompositions
        Object scopeSlot = composer.f();
        // The holder is created and stored only on the first pass. Later passes reuse the stored
        // holder, so the handler keeps running in the same scope.
        if (scopeSlot == g0.j_2.a_2.a) {
            kotlinx.coroutines.internal.d_2 context = y0_2.g(composer);
            o0_2 scopeHolder = new o0_2(context);
            composer.D(scopeHolder);
            scopeSlot = scopeHolder;
        }
        // Each H closes one of the three e calls opened above. Keep them balanced when adding code
        // between them.
        composer.H();
        d0_2 scope = ((o0_2) scopeSlot).k;
        composer.H();
        // The handler receives the remembered scope and the same interaction source that is also
        // passed to the outer call. Its third argument is null.
        androidx.compose.ui.e_2 result = androidx.compose.foundation.e_2.b(m0_2.a(modifier, p_2.a, new PressInteractionHandler(scope, state, null)), state, null,
                false, null, NoOpAction.INSTANCE, 28);
        composer.H();
        return result;
    }
}
