/*
 * Draws a selectable box. CheckableItem renders a bordered clickable box that, when selected,
 * holds a filled accent square; CheckableItemWithText lays that box, a fixed spacer and
 * caller-supplied text content out in one row. Clicks go through a stored OnCheckClick wrapper
 * around the caller's callback. Both methods derive a dirty mask from changed, may skip their
 * body, and leave a restart lambda that repeats the call with the same arguments.
 */
package app.image;

import g0.e2_2;
import g0.m2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.c0_2$a;

import s.h1_2;

import w0.k0_2;
import w0.k0_2$a;

public final class CheckableComponents {
    public static final CheckableComponents INSTANCE = new CheckableComponents();
    /**
     * checkMarkCornerRadius is set equal to checkMarkSize (6), so the corner value given to
     * y.f_2.a matches the mark's size. largePadding (14) is the value handed to d_2.j for the
     * outer box, not a padding.
     */
    public static final float smallSpacing;
    public static final float largePadding;
    public static final float borderWidth;
    public static final float iconInset;
    public static final float checkMarkSize;
    public static final float checkMarkCornerRadius;

    static {
        smallSpacing = 9;
        largePadding = 14;
        borderWidth = 2;
        iconInset = 3;
        checkMarkSize = 6;
        checkMarkCornerRadius = checkMarkSize;
    }

    /**
     * Draws a small bordered, clickable box; a filled square is drawn inside it while it is selected.
     *
     * @param isSelected the current value of the checkable state.
     * @param onCheckClicked a callback invoked when the checkable item is clicked.
     */
    public final void CheckableItem(boolean isSelected, Function0<Unit> onCheckClicked, g0.j_2 composer, int changed) {
        g0.k_2 composerImpl = composer.q(-1557806338);
        // Slots: isSelected 14, onCheckClicked 112, receiver 896. composerImpl.c and
        // composerImpl.l supply 4 when they return true and 2 otherwise for a slot that arrives as
        // zero.
        int dirty = ((changed & 14) == 0 ? (composerImpl.c(isSelected) ? 4 : 2) | changed : changed) | ((changed & 112) == 0 ? composerImpl.l(onCheckClicked) ? 32 : 16 : changed);
        // (dirty & 731) == 146 holds when bit 0 is clear and each of the three slots has its low
        // bit set and high bit clear; the body is then skipped if composerImpl.t also returns
        // true.
        if ((((changed & 896) == 0 ? dirty | (composerImpl.J(this) ? 256 : 128) : dirty) & 731) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
            androidx.compose.ui.e_2 boxModifier = a0.a_2.n(androidx.compose.foundation.layout.d_2.j(companion, largePadding), y.f_2.a(iconInset));
            long borderColor = app.dimens.BackgroundColors.bodyText;
            k0_2$a shape = k0_2.a;
            androidx.compose.ui.e_2 borderedModifier = f7.a_2.Q0(boxModifier, borderWidth, borderColor, shape);
            // The stored OnCheckClick is reused and replaced only when composerImpl.J returns true
            // for onCheckClicked or the slot holds the g0.j_2.a_2.a marker; the e and W(false)
            // calls bracket this lookup.
            composerImpl.e(1157296644);
            boolean callbackChanged = composerImpl.J(onCheckClicked);
            Object rememberedValue = composerImpl.g0();
            if (callbackChanged || rememberedValue == g0.j_2.a_2.a) {
                rememberedValue = new OnCheckClick(onCheckClicked);
                composerImpl.P0(rememberedValue);
            }
            composerImpl.W(false);
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.e_2.c(borderedModifier, (Function0) rememberedValue, 7);
            composerImpl.e(733328855);
            j1.c0_2 measurePolicy = s.g_2.c(r0.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 localMap = composerImpl.R();
            l1.h_2.f_4.getClass();
            c0_2$a nodeFactory = l1.h_2.a_2.b_4;
            n0.a_2 content = j1.t_2.b(clickableModifier);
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
            a4.c_2.j(0, content, d.a_2.d(composerImpl, localMap, l1.h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // The mark exists only while isSelected: checkMarkSize across, corners of
            // checkMarkCornerRadius, filled with BackgroundColors.accent and aligned inside the
            // box with r0.a_2.a_3.e.
            if (isSelected) {
                s.g_2.a(androidx.compose.foundation.c_2.b(a0.a_2.n(androidx.compose.foundation.layout.d_2.j(boxScope.a(companion,
                        r0.a_2.a_3.e), checkMarkSize), y.f_2.a(checkMarkCornerRadius)), app.dimens.BackgroundColors.accent), composerImpl, 0);
            }
            e0.h_2.h(composerImpl, false, true, false, false);
        }
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            final class CheckableItemRestart extends Lambda implements Function2 {
                public CheckableItemRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object restartChanged) {
                    g0.j_2 nextComposer = (g0.j_2) restartComposer;
                    ((Number) restartChanged).intValue();
                    int updatedChanged = f7.a_2.F1(changed | 1);
                    CheckableComponents.this.CheckableItem(isSelected, onCheckClicked, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new CheckableItemRestart();
        }
    }

    /**
     * Parameters arrive as changed, composer, onCheckClicked, text, isChecked, but the changed
     * slots are text 14, isChecked 112 and onCheckClicked 896; keep that mapping when reordering.
     */
    public final void CheckableItemWithText(int changed, g0.j_2 composer, Function0 onCheckClicked, Function2 text, boolean isChecked) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onCheckClicked, "onCheckClicked");
        g0.k_2 composerImpl = composer.q(442987231);
        // A slot that arrives as zero gets 4 or 2 from composerImpl.l or composerImpl.c; a slot
        // already set contributes 0 here and keeps its bits through | changed.
        int dirty = ((changed & 14) == 0 ? composerImpl.l(text) ? 4 : 2 : 0) | changed | ((changed & 112) == 0 ? composerImpl.c(isChecked) ? 32 : 16 : 0) | ((changed & 896) == 0 ? composerImpl.l(onCheckClicked) ? 256 : 128 : 0);
        if ((dirty & 731) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.e_2.a_2.c, app.dimens.WindowSizeDimens.size(composerImpl).rowWithCheckboxMinHeight, Float.NaN);
            r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.k;
            composerImpl.e(693286680);
            j1.c0_2 measurePolicy = h1_2.a(s.b_2.a, verticalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 localMap = composerImpl.R();
            l1.h_2.f_4.getClass();
            c0_2$a nodeFactory = l1.h_2.a_2.b_4;
            n0.a_2 content = j1.t_2.b(rowModifier);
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
            a4.c_2.j(0, content, d.a_2.d(composerImpl, localMap, l1.h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            CheckableComponents checkableComponents = INSTANCE;
            int shiftedDirty = dirty >> 3;
            // shiftedDirty moves isChecked 112 into 14 and onCheckClicked 896 into 112, and 384
            // puts 3 into CheckableItem's receiver slot. With dirty 290 (2|32|256), shiftedDirty
            // is 36, so the call gets 4|32|384 = 420.
            checkableComponents.CheckableItem(isChecked, onCheckClicked, composerImpl, shiftedDirty & 112 | (shiftedDirty & 14 | 384));
            // Changed 6 sets both low bits of Spacer's width slot, since the width is the constant
            // smallSpacing.
            SpacerItem.Spacer(smallSpacing, composerImpl, 6);
            // Only the text slot (dirty & 14) is forwarded with the content lambda.
            e0.h_2.g(dirty & 14, text, composerImpl, false, true, false);
            composerImpl.W(false);
        }
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            restartScope.d = new CheckableItemWithTextRestart(this, text, isChecked, onCheckClicked, changed);
        }
    }

    /**
     * Stored by CheckableItem; invoking it runs the wrapped callback and returns Unit.
     */
    public static final class OnCheckClick extends Lambda implements Function0 {
        public final Function0<Unit> callback;

        public OnCheckClick(Function0<Unit> callback) {
            super(0);
            this.callback = callback;
        }

        @Override
        public final Object invoke() {
            callback.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps every argument of one CheckableItemWithText call and restores the method's parameter
     * order when repeating it with changed | 1 passed through f7.a_2.F1.
     */
    public static final class CheckableItemWithTextRestart extends Lambda implements Function2 {
        public final CheckableComponents receiver;
        public final Function2<g0.j_2, Integer, Unit> text;
        public final boolean isChecked;
        public final Function0<Unit> onCheckClicked;
        public final int changed;

        public CheckableItemWithTextRestart(CheckableComponents receiver, Function2<? super g0.j_2, ? super Integer, Unit> text, boolean isChecked, Function0<Unit> onCheckClicked, int changed) {
            super(2);
            this.receiver = receiver;
            this.text = (Function2<g0.j_2, Integer, Unit>) text;
            this.isChecked = isChecked;
            this.onCheckClicked = onCheckClicked;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object restartComposer, Object restartChanged) {
            g0.j_2 nextComposer = (g0.j_2) restartComposer;
            ((Number) restartChanged).intValue();
            CheckableComponents target = this.receiver;
            Function2<g0.j_2, Integer, Unit> content = this.text;
            boolean checked = this.isChecked;
            Function0<Unit> callback = this.onCheckClicked;
            target.CheckableItemWithText(f7.a_2.F1(changed | 1), nextComposer, callback, content, checked);
            return Unit.INSTANCE;
        }
    }
}
