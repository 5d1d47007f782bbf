/*
 * Draws a ring whose gradient comes from the selected color's colors, plus a thumb whose position
 * reflects medium, and wires drag input to callbacks. The interaction source, the center state,
 * the effect and the size callback are all kept in composer slots and reused while their keys are
 * unchanged. The effect launches MediumDragHandler with an AngleChangeListener that reads the
 * center state and a ReleaseListener that forwards to onMediumReleased. The size callback writes
 * the center into that state, so the angles reported during a drag depend on the layout having
 * been measured.
 */
package app.painting.picker;

import androidx.activity.r_2;
import androidx.compose.ui.platform.g1_2;

import fd.p_2;

import g0.e2_2;
import g0.k_2;
import g0.m2;
import g0.t1_2;
import g0.y0_2;

import gd.w_2;

import j1.c0_2;
import j1.t_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.d0_2;

import l1.c0_2$a;

import model.ColorItem;

import r.m_2;

import rd.l_2;

import app.dimens.WindowSizeDimens;

import w0.v0_2;

public final class MediumSelectorKt {
    public static final void MediumSelector(float medium, ColorItem selectedColor, l_2<? super Float, p_2> onMediumChanged,
                                            rd.a_2<p_2> onMediumReleased, g0.j_2 composer, int changed) {
        k_2 composerImpl = composer.q(-1456040376);
        d2.c_2 density = (d2.c_2) composerImpl.u(g1_2.e_4);
        composerImpl.e(-1875184686);
        // Both widths are read from the window margins and converted by density.B0. The canvas
        // code below uses the resulting floats directly.
        float strokeWidth = density.B0(WindowSizeDimens.currentMargin(composerImpl).ringStrokeWidth);
        // keyIndex is only advanced by the key loop further down.
        int keyIndex = 0;
        composerImpl.W(false);
        composerImpl.e(-1875184607);
        float thumbRadius = density.B0(WindowSizeDimens.currentMargin(composerImpl).thumbRadius);
        composerImpl.W(false);
        composerImpl.e(-492369756);
        Object interactionSourceSlot = composerImpl.g0();
        Object empty = g0.j_2.a_2.a;
        // The interaction source is created once and then reused. The drag handler and the press
        // modifier must share this same object.
        if (interactionSourceSlot == empty) {
            interactionSourceSlot = new m_2();
            composerImpl.P0(interactionSourceSlot);
        }
        composerImpl.W(false);
        r.l_2 interactionSource = (r.l_2) interactionSourceSlot;
        composerImpl.e(-492369756);
        Object centerSlot = composerImpl.g0();
        if (centerSlot == empty) {
            // Until the size callback first runs, the state holds v0.c_2.b. Any drag before the
            // first measure is therefore taken relative to that value.
            long initialCenter = v0.c_2.b;
            centerSlot = a0.a_2.X(new v0.c_2(initialCenter));
            composerImpl.P0(centerSlot);
        }
        composerImpl.W(false);
        t1_2 centerState = (t1_2) centerSlot;
        Object unit = p_2.a;
        // If J reports any of these four objects as different, the effect is rebuilt, so new
        // callbacks get a fresh listener chain.
        Object[] keys = {interactionSource, centerState, onMediumChanged, onMediumReleased};
        composerImpl.e(-568225417);
        boolean keysChanged = false;
        for (; keyIndex < 4; keyIndex++) {
            // |= is used instead of || so that J is called for every key, even after one has
            // already reported a change.
            keysChanged |= composerImpl.J(keys[keyIndex]);
        }
        Object effectSlot = composerImpl.g0();
        if (keysChanged || effectSlot == empty) {
            @ld.e_2(c = "com.example.painting.presentation.picker.MediumSelectorKt$MediumSelector$1$1", f = "MediumSelector.kt", l = {}, m = "invokeSuspend")
            final class MediumSelectorEffect extends ld.i_2 implements rd.p_2 {
                public Object scope;

                public MediumSelectorEffect(jd.d_2<? super MediumSelectorEffect> completion) {
                    super(2, (jd.d_2) completion);
                }

                @Override
                public final Object L0(Object coroutineScope, Object continuation) {
                    // Each invocation first builds a fresh instance through b, which binds the
                    // scope, and then runs m on it.
                    return ((MediumSelectorEffect) (Object) b((d0_2) coroutineScope, (jd.d_2) continuation)).m(p_2.a);
                }

                @Override
                public final jd.d_2<p_2> b(Object value, jd.d_2<?> completion) {
                    // b makes a new instance for each launch and stores the scope argument there,
                    // so m reads the scope of its own launch.
                    MediumSelectorEffect effect = new MediumSelectorEffect((jd.d_2) completion);
                    effect.scope = value;
                    return (jd.d_2<p_2>) (jd.d_2) effect;
                }

                @Override
                public final Object m(Object result) {
                    r_2.H1(result);
                    d0_2 launchScope = (d0_2) this.scope;
                    l_2<? super Float, p_2> onChanged = onMediumChanged;
                    t1_2<v0.c_2> center = centerState;
                    // The listeners are built inside m. They capture the callbacks and center
                    // state from the pass in which this effect was created.
                    AngleChangeListener angleListener = new AngleChangeListener(center, onChanged);
                    rd.a_2<p_2> onReleased = onMediumReleased;
                    ReleaseListener releaseListener = new ReleaseListener(onReleased);
                    r.l_2 source = interactionSource;
                    // The drag handler runs in the effect's scope and receives the shared
                    // interaction source together with both listeners.
                    r_2.V0(launchScope, null, 0, new MediumDragHandler(source, angleListener, releaseListener, null), 3);
                    return p_2.a;
                }
            }
            MediumSelectorEffect effect = new MediumSelectorEffect(null);
            composerImpl.P0(effect);
            effectSlot = effect;
        }
        composerImpl.W(false);
        // The object stored in the slot is passed here, not a new one. A new effect appears only
        // after a key change or on the first pass.
        y0_2.d(unit, (rd.p_2) effectSlot, composerImpl);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
        androidx.compose.ui.e_2 pressModifier = androidx.compose.ui.c_2.b(androidx.compose.foundation.layout.d_2.c(companion),
                new ComposedModifier(interactionSource));
        composerImpl.e(1157296644);
        // The size callback is cached under centerState, so a new state object gets a callback
        // that writes to it.
        boolean centerChanged = composerImpl.J(centerState);
        Object sizeListenerSlot = composerImpl.g0();
        if (centerChanged || sizeListenerSlot == empty) {
            // Stores the center of the measured size
            final class MediumSelectorPosition extends sd.k_2 implements l_2 {
                public MediumSelectorPosition() {
                    super(1);
                }

                @Override
                public final Object X(Object size) {
                    long packedSize = ((d2.j_2) size).a;
                    // Suppose the upper 32 bits hold 300 and the d2.j_2.b part is 200. Then
                    // halfSize combines 150 and 100. Integer division drops the remainder, so 301
                    // also gives 150.
                    long halfSize = a.f_2.j((int) (packedSize >> 32) / 2, d2.j_2.b(packedSize) / 2);
                    long center = e1.c_2.e((int) (halfSize >> 32), d2.h_2.c(halfSize));
                    v0.c_2 centerOffset = new v0.c_2(center);
                    // This write is what AngleChangeListener reads during a drag.
                    centerState.setValue(centerOffset);
                    return p_2.a;
                }
            }
            sizeListenerSlot = new MediumSelectorPosition();
            composerImpl.P0(sizeListenerSlot);
        }
        composerImpl.W(false);
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.layout.b_2.b(pressModifier,
                (l_2) sizeListenerSlot), WindowSizeDimens.currentMargin(composerImpl).selectorPadding);
        composerImpl.e(733328855);
        c0_2 measurePolicy = ((s.g_2) null).c(r0.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        e2_2 localMap = composerImpl.R();
        l1.h_2.f_4.getClass();
        c0_2$a nodeFactory = l1.h_2.a_2.b_4;
        n0.a_2 content = t_2.b(boxModifier);
        if (!(composerImpl.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composerImpl.s();
        if (composerImpl.M) {
            composerImpl.B(nodeFactory);
        } else {
            composerImpl.C();
        }
        a0.a_2.n0(composerImpl, measurePolicy, l1.h_2.a_2.f_4);
        content.U(d.a_2.d(composerImpl, localMap, l1.h_2.a_2.e_4, composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);
        final class MediumSelectorCanvas extends sd.k_2 implements l_2 {
            public MediumSelectorCanvas() {
                super(1);
            }

            @Override
            public final Object X(Object scope) {
                y0.e_2 drawScope = (y0.e_2) scope;
                float minDimension = v0.f_2.c(drawScope.g());
                float two = 2;
                // radius is half of minDimension. The thumb is placed at this same radius, so it
                // sits on the ring line.
                float radius = minDimension / two;
                float ringWidth = strokeWidth;
                long ringCenter = drawScope.b1();
                y0.a_2$b drawContext = drawScope.K0();
                long previousSize = drawContext.g();
                // Gradient ring, rotated by 270 degrees around the center
                drawContext.b().f();
                drawContext.a.d(270.0F, ringCenter);
                List colors = selectedColor.colors;
                ArrayList gradient = new ArrayList<>();
                // For 5 colors, size / 2 is 2, so two entries from j2 are added and then two from
                // b2. o2 then combines that list of four with the five colors. An empty colors
                // list adds nothing in either loop.
                int lastCount = colors.size() / 2;
                int firstIndex = 0;
                for (int lastIndex = 0; lastIndex < lastCount; lastIndex++) {
                    gradient.add(w_2.j2(colors));
                }
                int firstCount = colors.size() / 2;
                for (; firstIndex < firstCount; firstIndex++) {
                    gradient.add(w_2.b2(colors));
                }
                ArrayList fullGradient = w_2.o2(gradient, colors);
                long gradientCenter = v0.c_2.d;
                // The ring is stroked with the converted ringStrokeWidth, using a gradient built
                // around v0.c_2.d.
                y0.e_2.E0(drawScope, new v0_2(gradientCenter, fullGradient), new y0.i_2(ringWidth, 0.0F, 1, 0, null, 26));
                // The thumb is drawn after q and after previousSize is restored, so it is outside
                // the bracket that starts with f and the 270-degree turn.
                drawContext.b().q();
                drawContext.a(previousSize);
                // Thumb on the ring's right half, from bottom (0) to top (1)
                float angle = 90.0F - medium * two * 90.0F;
                long thumbColor = w0.t_2.c;
                long center = drawScope.b1();
                double centerX = v0.c_2.c(center);
                double angleDegrees = angle;
                double cos = Math.cos(Math.toRadians(angleDegrees));
                double ringRadius = radius;
                double centerY = v0.c_2.d(center);
                long thumbCenter = e1.c_2.e((float) (cos * ringRadius + centerX), (float) (Math.sin(Math.toRadians(angleDegrees)) * ringRadius + centerY));
                y0.e_2.O0(drawScope, thumbColor, thumbRadius, thumbCenter, null, 120);
                return p_2.a;
            }
        }
        ((p.p_2) null).a(androidx.compose.foundation.layout.d_2.c(companion), new MediumSelectorCanvas(), composerImpl, 6);
        // Keep these closing calls matched with the e calls and the node start above, in this
        // order.
        composerImpl.W(false);
        composerImpl.W(true);
        composerImpl.W(false);
        composerImpl.W(false);
        // When Z returns a scope, the restart callback reruns the selector with the same medium,
        // color and callbacks, passing changed | 1 through F1.
        m2 scope = composerImpl.Z();
        if (scope != null) {
            final class MediumSelectorContent extends sd.k_2 implements rd.p_2 {
                public MediumSelectorContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 nextComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    MediumSelectorKt.MediumSelector(medium, selectedColor, onMediumChanged, onMediumReleased, nextComposer, f7.a_2.F1(changed | 1));
                    return p_2.a;
                }
            }
            scope.d = new MediumSelectorContent();
        }
    }
}
