/*
 * Lays out one help dialog page from a HelpDialogViewState when L0 is invoked with a composer. An
 * outer column, padded by the current window-size content padding, holds a NavigationButton whose
 * action runs onDismiss and then onConfirm, followed by an inner column. The inner column shows
 * the page's title, description, icon and color-picker flag, then the page image, then the
 * navigation row with page count, page number, call-to-action text, onNext and onBack. Both
 * columns are built by the same sequence of steps, and the closing calls at the end unwind them
 * inner column first.
 */
package helpdialog;

import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel;

import app.dimens.WindowSizeDimens;

import g0.a3_2;
import g0.e2_2;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import rd.p_2;

import s.b_2$e;
import s.b_2$i;

import sd.k_2;

public final class HelpDialogContent extends k_2 implements p_2 {

    public final rd.a_2<fd.p_2> onDismiss;

    public final rd.a_2<fd.p_2> onConfirm;

    public final HelpDialogViewModel.HelpDialogViewState state;

    public final rd.a_2<fd.p_2> onNext;

    public final rd.a_2<fd.p_2> onBack;

    public final int changedFlags;

    public HelpDialogContent(rd.a_2<fd.p_2> onDismiss, rd.a_2<fd.p_2> onConfirm, HelpDialogViewModel.HelpDialogViewState helpDialogViewState, rd.a_2<fd.p_2> onNext, rd.a_2<fd.p_2> onBack, int changedFlags) {
        super(2);
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = helpDialogViewState;
        this.onNext = onNext;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object L0(Object composerObject, Object changed) {
        g0.j_2 composer = (g0.j_2) composerObject;
        // When the changed bits masked with 11 equal 2 and composer.t() is true, only composer.y()
        // runs and nothing is laid out. With changed = 0 the mask gives 0, so the full layout is
        // built.
        if ((((Number) changed).intValue() & 11) == 2 && composer.t()) {
            composer.y();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            // The outer modifier applies the WindowSizeDimens content padding inside d_2.c; the
            // inner modifier later applies d_2.c with no padding.
            androidx.compose.ui.e_2 outerModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    WindowSizeDimens.currentPadding(composer).contentPadding));
            rd.a_2<fd.p_2> onNext = this.onNext;
            rd.a_2<fd.p_2> onBack = this.onBack;
            composer.e(-483455358);
            b_2$i topArrangement = s.b_2.b;
            r0.b_2.a_2 startAlignment = r0.a_2.a_3.m;
            c0_2 outerPolicy = s.j_2.a(topArrangement, startAlignment, composer);
            composer.e(-1323940314);
            e2_2 outerLocals = composer.A();
            c0_2$a nodeConstructor = l1.h_2.a_2.b_4;
            n0.a_2 outerContent = t_2.b(outerModifier);
            // The body goes on only when composer.w() is a g0.d_2.
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            // When composer.n() is true a new node comes from nodeConstructor; otherwise C() is
            // called. The measure-policy and locals setters run in both cases.
            if (composer.n()) {
                composer.B(nodeConstructor);
            } else {
                composer.C();
            }
            h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
            a0.a_2.n0(composer, outerPolicy, setMeasurePolicy);
            h_2$a_2$e setLocals = l1.h_2.a_2.e_4;
            outerContent.U(d.a_2.c(composer, outerLocals, setLocals, composer), composer, 0);
            composer.e(2058660585);
            HelpDialogKt.NavigationButton(new HelpDialogDismissAction(this.onDismiss, this.onConfirm), composer, 0);
            androidx.compose.ui.e_2 innerModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion);
            b_2$e spacedArrangement = s.b_2.e;
            composer.e(-483455358);
            // The inner column repeats the outer setup with the spaced arrangement, reusing
            // startAlignment, nodeConstructor, setMeasurePolicy and setLocals.
            c0_2 innerPolicy = s.j_2.a(spacedArrangement, startAlignment, composer);
            composer.e(-1323940314);
            e2_2 innerLocals = composer.A();
            n0.a_2 innerContent = t_2.b(innerModifier);
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.B(nodeConstructor);
            } else {
                composer.C();
            }
            a0.a_2.n0(composer, innerPolicy, setMeasurePolicy);
            a0.a_2.n0(composer, innerLocals, setLocals);
            e0.h_2.f(0, innerContent, new a3_2<>(composer), composer, 2058660585);
            HelpDialogViewModel.HelpDialogViewState state = this.state;
            // Title and description are resolved from the current info page's resource ids through
            // a.f_2.T0; the icon and image come through o1.b_2.a.
            String title = a.f_2.T0(state.displayedInformation.getInfo().titleRes, composer);
            HelpDialogViewModel.HelpDialogViewState.InfoPage infoPage = state.displayedInformation;
            HelpDialogKt.PageContent(title, a.f_2.T0(infoPage.getInfo().descriptionRes, composer), o1.b_2.a(infoPage.getInfo().iconRes, composer), state.isColorPickerPage, composer, 512);
            HelpDialogKt.HelpDialogImage(o1.b_2.a(infoPage.getInfo().imageRes, composer), composer, 8);
            String displayedPageNumber = state.displayedPageNumber;
            String pageCountText = state.pageCountText;
            boolean hasPreviousPage = state.hasPreviousPage;
            int ctaTextRes = state.ctaTextRes;
            int shiftedFlags = this.changedFlags << 3;
            // The stored flags shift left by three and only the bits in 0x70000 and 0xe000 are
            // kept. For example, changedFlags 0x2000 shifts to 0x10000 and is kept, while 1 shifts
            // to 8 and becomes 0.
            HelpDialogKt.HelpDialogNavigation(pageCountText, displayedPageNumber, ctaTextRes, hasPreviousPage, onNext, onBack, composer, shiftedFlags & 0x70000 | 0xe000 & shiftedFlags);
            // These calls mirror the openings above in reverse: H, I, H, H close the inner column
            // and the rest close the outer one. Add or remove one only together with its opening.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return fd.p_2.a;
    }
}
