/*
 * Lets the user switch the API environment between ApiEnvironment.PRODUCTION and
 * ApiEnvironment.DEVELOPMENT through DeveloperOptionsViewModel.onSelectionChanged.
 * DeveloperOptionsDialog returns early when not visible. Otherwise it fetches the view model from
 * the current ViewModelStoreOwner, follows its state, and hands DialogContent to f2.b_2.a with
 * onDismissRequest. DialogContent lays out a title, two TalviFenItem rows checked from the state,
 * a spacer and an OK button calling onDismissRequest. Both functions end by storing, in the object
 * from Z(), a lambda that calls them again.
 */
package app.talvifen;

import androidx.activity.r_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dimens.WindowSizeDimens;
import app.image.ButtonComponents;
import app.image.SpacerItem;

import com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel;

import e0.c3_2;
import e0.s_2;

import fd.p_2;

import g0.e2_2;
import g0.j_2;
import g0.k_2;
import g0.m2;
import g0.r3;
import g0.t1_2;

import j1.c0_2;

import l1.c0_2$a;
import l1.h_2;

import rd.l_2;

import s.b_2$e;
import s.h1_2;

import sd.i_2;

import w0.k0_2;
import w0.t_2;

public final class DeveloperOptionsKt {
    /**
     * changed holds caller-supplied flag fields; any field left at zero is filled in below from
     * the arguments.
     */
    public static final void DeveloperOptionsDialog(final boolean visible, final rd.a_2<p_2> onDismissRequest, j_2 composer, final int changed) {
        i_2.f(onDismissRequest, "onDismissRequest");

        k_2 composerImpl = composer.q(1237769429);
        int n10 = changed;

        // Bits 14 get 4 when c(visible) returns true, else 2. Bits 112 likewise get 32 or 16 from
        // l(onDismissRequest).
        if ((n10 & 14) == 0) {
            n10 |= composerImpl.c(visible) ? 4 : 2;
        }

        if ((n10 & 112) == 0) {
            n10 |= composerImpl.l(onDismissRequest) ? 32 : 16;
        }

        // 91 masks both fields. For example, flags 18 (2 and 16) match, while flags 20 (4 and 16)
        // give 16 and always run the body.
        if ((n10 & 91) == 18 && composerImpl.t()) {
            composerImpl.y();
        } else {
            if (!visible) {
                // Hidden: only re-register the scope so the dialog can appear on recomposition.
                m2 updateScope = composerImpl.Z();
                if (updateScope != null) {
                    final class RecomposeDialog extends sd.k_2 implements rd.p_2 {
                        public RecomposeDialog() {
                            super(2);
                        }

                        @Override
                        public final Object L0(Object composerValue, Object changedValue) {
                            j_2 innerComposer = (j_2) composerValue;
                            ((Number) changedValue).intValue();
                            int updated = f7.a_2.F1(changed | 1);
                            DeveloperOptionsDialog(visible, onDismissRequest, innerComposer, updated);
                            return p_2.a;
                        }
                    }
                    // The stored lambda reruns DeveloperOptionsDialog with the original visible
                    // and onDismissRequest and with changed | 1 passed through F1. Returning
                    // afterwards skips the tail registration, so this is the only one stored on
                    // the hidden path.
                    updateScope.d = new RecomposeDialog();
                }
                return;
            }

            composerImpl.e(-550968255);
            // The owner must be non-null; a missing one throws IllegalStateException before any
            // view model is requested.
            ViewModelStoreOwner owner = x3.a_2.a(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            zc.e_2 creationExtras = r_2.S(owner, composerImpl);
            composerImpl.e(564614654);
            // The view model is fetched by class with the extras from r_2.S. The two e(...) calls
            // above are followed by two W(false) calls.
            ViewModel viewModelRef = x3.b_2.b(DeveloperOptionsViewModel.class, owner, creationExtras, composerImpl);
            composerImpl.W(false);
            composerImpl.W(false);
            DeveloperOptionsViewModel viewModel = (DeveloperOptionsViewModel) viewModelRef;
            r3 uiState = v3.b_2.a(viewModel.state, composerImpl);
            int dialogFlags = n10;

            // Content lambda handed to f2.b_2.a. It captures onDismissRequest, viewModel, uiState
            // and dialogFlags from the enclosing call.
            final class DialogContent extends sd.k_2 implements rd.p_2 {
                public DialogContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerValue, Object changedValue) {
                    j_2 innerComposer = (j_2) composerValue;
                    if ((((Number) changedValue).intValue() & 11) == 2 && innerComposer.t()) {
                        innerComposer.y();
                    } else {
                        Modifier modifier1 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.c_2.a(androidx.compose.ui.e_2.a_2.c,
                                t_2.c, k0_2.a), WindowSizeDimens.currentPadding(innerComposer).contentPadding);
                        rd.a_2<p_2> onDismiss = onDismissRequest;
                        innerComposer.e(-483455358);
                        c0_2 measurePolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, innerComposer);
                        innerComposer.e(-1323940314);
                        e2_2 currentCompositeKey = innerComposer.A();
                        h_2.f_4.getClass();
                        c0_2$a constructor = h_2.a_2.b_4;
                        n0.a_2 content = j1.t_2.b(modifier1);
                        // If w() is not a g0.d_2, a0.a_2.P() is called. If P() returns, throw null
                        // raises NullPointerException.
                        if (!(innerComposer.w() instanceof g0.d_2)) {
                            a0.a_2.P();
                            throw null;
                        }
                        innerComposer.s();
                        if (innerComposer.n()) {
                            innerComposer.B(constructor);
                        } else {
                            innerComposer.C();
                        }
                        a0.a_2.n0(innerComposer, measurePolicy, h_2.a_2.f_4);
                        e0.h_2.f(0, content, d.a_2.c(innerComposer, currentCompositeKey, h_2.a_2.e_4, innerComposer), innerComposer, 2058660585);
                        String developmentEnvironment = "Change environment";
                        c3_2.b(developmentEnvironment, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 6, 0, 65534);
                        r3<DeveloperOptionsViewModel.ViewState> state = (r3) uiState;
                        // The Prod row is checked from isProduction and the Develop row from
                        // isNotProduction, both read from the latest state value. Each row's
                        // action sends its ApiEnvironment to onSelectionChanged.
                        TalviFenItem("Prod", state.getValue().isProduction, new ProductionEnvironmentAction(viewModel), innerComposer, 6);
                        TalviFenItem("Develop", state.getValue().isNotProduction, new DevelopmentEnvironmentAction(viewModel), innerComposer, 6);
                        SpacerItem.Spacer(WindowSizeDimens.currentPadding(innerComposer).contentPadding, innerComposer, 0);
                        // Its flags shift dialogFlags left by 18, keep 0x1c00000 and add 6. For
                        // dialogFlags 36 (4 and 32), only the 32 bit lands in the mask, giving
                        // 0x800006.
                        ButtonComponents.INSTANCE.Button("OK", false, false, 0L, 0L, 0L, 0L, (rd.Function0) onDismiss::invoke, innerComposer, dialogFlags << 18 & 0x1c00000 | 6 | 0, 126);
                        innerComposer.H();
                        innerComposer.I();
                        innerComposer.H();
                        innerComposer.H();
                    }
                    return p_2.a;
                }
            }

            // The flags move the onDismissRequest field down by 3 and add 384. Flags 36 give 36 >>
            // 3 & 14 = 4, then 388.
            f2.b_2.a(onDismissRequest, null, n0.b_2.b(composerImpl, 1997536862, new DialogContent()), composerImpl, (n10 >> 3 & 14) | 384, 2);
        }

        // Reached after the visible body or after y(). The stored lambda reruns with the original
        // arguments and changed | 1 through F1, ignoring the flags it is given.
        m2 updateScope = composerImpl.Z();
        if (updateScope != null) {
            final class RecomposeDialogTail extends sd.k_2 implements rd.p_2 {
                public RecomposeDialogTail() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerValue, Object changedValue) {
                    j_2 innerComposer = (j_2) composerValue;
                    ((Number) changedValue).intValue();
                    int updated = f7.a_2.F1(changed | 1);
                    DeveloperOptionsDialog(visible, onDismissRequest, innerComposer, updated);
                    return p_2.a;
                }
            }
            updateScope.d = new RecomposeDialogTail();
        }
    }

    public static final void TalviFenItem(final String name, final boolean selected, final rd.a_2 onSelect, j_2 composer, final int changed) {
        k_2 composerImpl = composer.q(1040174733);
        int n10 = changed;

        // Each empty field is filled from its argument: 4 or 2 from J(name), 32 or 16 from
        // c(selected), and 256 or 128 from l(onSelect).
        if ((n10 & 14) == 0) {
            n10 |= composerImpl.J(name) ? 4 : 2;
        }

        if ((n10 & 112) == 0) {
            n10 |= composerImpl.c(selected) ? 32 : 16;
        }

        if ((n10 & 896) == 0) {
            n10 |= composerImpl.l(onSelect) ? 256 : 128;
        }

        int layoutFlags = n10;

        // 731 covers all three fields, and only 146 (2, 16 and 128) with t() true runs y(). Flags
        // 162, where selected gives 32, mask to 130 and draw the row.
        if ((layoutFlags & 731) == 146 && composerImpl.t()) {
            composerImpl.y();
        } else {
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composerImpl).itemSpacing, composerImpl, 0);
            Modifier modifier = androidx.compose.ui.e_2.a_2.c;
            Modifier filled = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            // The click action is kept through g0() and P0. It is rebuilt only when J reports
            // onSelect changed or g0() returns the j_2.a_2.a marker. DismissAction just calls
            // onSelect.
            composerImpl.e(1157296644);
            boolean changedAction = composerImpl.J(onSelect);
            Object actionValue = composerImpl.g0();
            Object empty = j_2.a_2.a;
            if (changedAction || actionValue == empty) {
                actionValue = new DismissAction(onSelect);
                composerImpl.P0(actionValue);
            }
            composerImpl.W(false);

            Modifier clickable = androidx.compose.foundation.e_2.c(filled, (rd.a_2) actionValue, 7);
            r0.b_2.b_3 alignment1 = r0.a_2.a_3.k;
            b_2$e spaced = s.b_2.e;
            composerImpl.e(693286680);
            c0_2 measurePolicy = h1_2.a(spaced, alignment1, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 currentCompositeKey = composerImpl.R();
            h_2.f_4.getClass();
            c0_2$a factory = h_2.a_2.b_4;
            n0.a_2 measureBlocks = j1.t_2.b(clickable);
            if (!(composerImpl.a_5 instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.M) {
                composerImpl.B(factory);
            } else {
                composerImpl.C();
            }
            a0.a_2.n0(composerImpl, measurePolicy, h_2.a_2.f_4);
            a4.c_2.j(0, measureBlocks, d.a_2.d(composerImpl, currentCompositeKey, h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            String developmentEnvironment = name;
            c3_2.b(developmentEnvironment, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, layoutFlags & 14, 0, 65534);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composerImpl).labelSpacing, composerImpl, 0);

            // A second cached value, a DismissOnCheckedChangeAction that discards the new checked
            // state and calls onSelect, is built under the same rule.
            composerImpl.e(1157296644);
            boolean changedChecked = composerImpl.J(onSelect);
            Object checkedValue = composerImpl.g0();
            if (changedChecked || checkedValue == empty) {
                checkedValue = new DismissOnCheckedChangeAction(onSelect);
                composerImpl.P0(checkedValue);
            }
            composerImpl.W(false);
            // The toggle shows the selected argument. (layoutFlags >> 3) & 14 moves the selected
            // field into the low bits, so 32 becomes 4.
            s_2.a(selected, (l_2) checkedValue, null, false, null, null, composerImpl, (layoutFlags >> 3) & 14, 60);
            e0.h_2.h(composerImpl, false, true, false, false);
        }

        m2 updateScope = composerImpl.Z();
        if (updateScope != null) {
            // TalviFenItemUpdate keeps the original changed, not the filled layoutFlags, and
            // applies changed | 1 when it reruns.
            updateScope.d = new TalviFenItemUpdate(name, selected, onSelect, changed);
        }
    }
}
