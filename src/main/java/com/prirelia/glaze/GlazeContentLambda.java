/*
 * Builds the body of the screen scaffold from the current ViewState held in $uiState. It registers
 * a resume effect that applies the status bar style, and it shows the root navigation host once
 * the state is ready. It dims the screen with a progress indicator while e-mail confirmation runs
 * and always hosts the error dialog. GlazeScreenLambda creates it with the shared style
 * controller, nav controller, activity and state holder, and every branch reads the state through
 * getValue().
 */
package com.prirelia.glaze;

import com.prirelia.core.utils.LifecycleEffects;

import di.RootNavHost;

import auth.ui.ErrorDialogHost;

import e0.i1_2;

import fd.p_2;

import g0.e2_2;
import g0.j_2;
import g0.r3;

import j1.c0_2;

import l1.c0_2$a;

import navigation.Destination;

import rd.q_2;

import s.a1_2;
import s.g_2;

import sd.i_2;
import sd.k_2;

import app.dimens.BackgroundColors;

import w0.t_2;

import z3.l0_2;

public final class GlazeContentLambda extends k_2 implements q_2 {

    public final g6.b_2 $styleController;
    public final l0_2 $navController;
    public final GlazeActivity $activity;
    public final r3<GlazeViewModel.ViewState> $uiState;

    public GlazeContentLambda(
        g6.b_2 $styleController,
        l0_2 $navController,
        GlazeActivity $activity2,
        r3<GlazeViewModel.ViewState> $uiState3
    ) {
        super(3);
        this.$styleController = $styleController;
        this.$navController = $navController;
        this.$activity = $activity2;
        this.$uiState = $uiState3;
    }

    @Override
    public final Object U(Object innerPadding, Object composer, Object changed) {
        a1_2 innerPadding1 = (a1_2) innerPadding;
        j_2 $composer = (j_2) composer;
        int $changed = ((Number) changed).intValue();
        i_2.f(innerPadding1, "it");
        // The body is skipped, with only y() called, when changed & 81 equals 16 and t() returns
        // true.
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.y();
        } else {
            // The value returned by f() is reused unless J() reports the style controller as
            // changed or f() returns the j_2.a_2.a marker. Only then is a new StatusBarStyleLambda
            // made and passed to D().
            $composer.e(1157296644);
            g6.b_2 $styleController3 = this.$styleController;
            boolean invalid$iv = $composer.J($styleController3);
            Object it$iv = $composer.f();
            if (invalid$iv || it$iv == j_2.a_2.a) {
                it$iv = new StatusBarStyleLambda($styleController3);
                $composer.D(it$iv);
            }
            $composer.H();
            LifecycleEffects.OnResumeEffect((rd.a_2) it$iv, $composer, 0);
            // Each conditional part sits between e(key) and H(), so the same calls are opened and
            // closed whether or not its branch runs.
            $composer.e(2023897403);
            r3<GlazeViewModel.ViewState> uiState = this.$uiState;
            // RootNavHost is composed only while isReady is true, using the start destination read
            // from the same state. Before that, only the overlay and the dialog below can appear.
            if (uiState.getValue().isReady) {
                Destination startDestination = uiState.getValue().startDestination;
                RootNavHost.RootNavHost((androidx.navigation.NavHostController) $navController.real, startDestination, $composer, 8);
            }
            $composer.H();
            $composer.e(2023897667);
            if (uiState.getValue().confirmEmailInProgress) {
                // Dimmed full-screen overlay with a progress indicator.
                androidx.compose.ui.e_2 modifier$iv = androidx.compose.foundation.c_2.b(
                        androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.e_2.a_2.c),
                        t_2.b(BackgroundColors.scrimColor, 0.4F));
                r0.b_2 contentAlignment$iv = r0.a_2.a_3.e;
                $composer.e(733328855);
                c0_2 measurePolicy$iv = g_2.c(contentAlignment$iv, false, $composer);
                $composer.e(-1323940314);
                e2_2 localMap$iv = $composer.A();
                l1.h_2.f_4.getClass();
                c0_2$a constructor$iv = l1.h_2.a_2.b_4;
                n0.a_2 modifierMaterializerOf$iv = j1.t_2.b(modifier$iv);
                // The layout calls expect w() to be a g0.d_2. Otherwise a0.a_2.P() runs and throw
                // null raises a NullPointerException.
                if (!($composer.w() instanceof g0.d_2)) {
                    a0.a_2.P();
                    throw null;
                }
                $composer.s();
                if ($composer.n()) {
                    $composer.B(constructor$iv);
                } else {
                    $composer.C();
                }
                a0.a_2.n0($composer, measurePolicy$iv, l1.h_2.a_2.f_4);
                e0.h_2.f(0, modifierMaterializerOf$iv, d.a_2.c($composer, localMap$iv, l1.h_2.a_2.e_4, $composer),
                        $composer, 2058660585);
                i1_2.a(0.0F, 0, 7, 0L, $composer, null);
                // These closing calls pair, in reverse order, with those opened above the
                // indicator. Adding or removing one on either side breaks the pairing.
                $composer.H();
                $composer.I();
                $composer.H();
                $composer.H();
            }
            $composer.H();
            // The dialog call runs on every pass with confirmEmailError as its show flag, so the
            // dialog's visibility follows the state. Dismissal goes through a
            // ConfirmEmailErrorDismissRef bound to the activity's view model.
            boolean show$iv = uiState.getValue().confirmEmailError;
            String errorMessage$iv = a.f_2.T0(com.prirelia.glaze.R.string.generic_error_dialog_message, $composer);
            int stable = GlazeActivity.$stable;
            GlazeViewModel viewModel = $activity.getViewModel();
            ErrorDialogHost.showErrorDialog(show$iv, errorMessage$iv, new ConfirmEmailErrorDismissRef(viewModel), $composer, 0, 0);
        }
        return p_2.a;
    }
}
