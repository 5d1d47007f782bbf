/*
 * Builds the navigation menu popup from four composable functions. NavigationMenuPopup resolves a
 * NavigationMenuPopupViewModel, takes the edit-mode flag and the dialog visibility from its state,
 * and calls MenuSheet with its own dashboard handler, then ConfirmDialog. MenuSheet passes
 * MenuContent, wrapped in a MenuContentLambda, to TopBarPopupHost.show and also draws
 * EditModeIndicator. MenuContent lays out a title, spacers and four MenuButtons whose handlers
 * each run onDismissRequest before their own callback. Each function packs its parameters into
 * three-bit slots of a changed int and ends by storing an object built from its arguments in the
 * scope that Z() returns, when there is one.
 */
package app.navmenu;

import androidx.activity.r_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel;

import app.confirm.ConfirmDialogKt;
import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;
import app.image.ButtonComponents;
import app.image.EditModeIndicator;
import app.image.SpacerItem;
import app.image.SpacerKt;
import popup.TopBarPopupHost;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import fd.Unit;

import g0.e2_2;
import g0.j_2;
import g0.m2;
import g0.r3;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import rd.Function0;
import rd.Function1;
import rd.Function2;

import s.b_2$i;

import sd.Intrinsics;
import sd.Lambda;

public final class NavigationMenuPopupKt {
    /**
     * Slots in changed and dirty are text 0xe, color 0x70 and onClick 0x380; defaults bits 1, 2
     * and 4 mark the same three as omitted. Only an omitted color changes what is used: it becomes
     * BackgroundColors.buttonDefault.
     */
    public static final void MenuButton(String text, long color, Function0<Unit> onClick, j_2 composer, int changed, int defaults) {
        int dirty = changed;
        g0.k_2 restartComposer = composer.q(247467667);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            int colorFlag;
            // An omitted color always gets 16 without calling j; otherwise j(color) picks 32 when
            // it returns true and 16 when it returns false.
            if ((defaults & 2) == 0 && restartComposer.j(color)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onClick) ? 256 : 128;
        }
        // 0x2db tests bit 0 plus the lowest and highest bit of each slot, and 146 is 2+16+128, the
        // lowest bit of each slot. Slots holding 2, 16 or 128, or the omitted values 6 and 0x180,
        // pass; a 4, 32 or 256 from a true check sends control to the else branch.
        if ((dirty & 0x2db) == 146 && restartComposer.t()) {
            restartComposer.y();
        } else {
            restartComposer.B0();
            // When bit 0 of changed is set and d0() is false, the color argument is kept as passed
            // even if it is marked omitted; otherwise an omitted color is replaced. Both paths
            // clear color's slot when it was omitted.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.y();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // No color given: fall back to the default button color.
                color = BackgroundColors.buttonDefault;
                dirty &= ~0x70;
            }
            restartComposer.X();
            // The shifts put each slot at its argument's position in Button's list: text stays at
            // 0xe, color moves up 6 bits to 0x1c00 for the fourth argument, and onClick moves up
            // 15 bits to 0x1c00000 for the eighth argument.
            ButtonComponents.INSTANCE.Button(text, false, false, color, 0L, 0L, 0L, onClick, restartComposer,
                    dirty << 15 & 0x1c00000 | (dirty & 0xe | dirty << 6 & 0x1c00) | 0, 118);
        }
        // color may be reassigned above, so this effectively final copy is what the local class
        // can capture; the restart therefore gets the color after any replacement.
        long finalColor = color;
        m2 restartScope = restartComposer.Z();
        if (restartScope != null) {
            final class MenuButtonRestart extends Lambda implements Function2 {
                public MenuButtonRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restarted = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    NavigationMenuPopupKt.MenuButton(text, finalColor, onClick, restarted, f7.a_2.F1(changed | 1), defaults);
                    return Unit.a;
                }
            }
            // The stored object repeats the call with the same text, onClick and defaults, and
            // with changed | 1 passed through F1.
            restartScope.d = new MenuButtonRestart();
        }
    }

    /**
     * Slots in changed are filled in this order, not in parameter order: isOpen 0xe, isEditMode
     * 0x70, onHelpClicked 0x380, onSaveRequest 0x1c00, onShareClicked 0xe000, onDismissRequest
     * 0x70000, onDashboardClicked 0x380000. Both MenuContentLambda and NavigationMenuPopup's call
     * depend on this order. Any slot already non-zero in changed is kept as given.
     */
    public static final void MenuSheet(int changed, j_2 composer, Function0<Unit> onHelpClicked, Function0<Unit> onShareClicked,
            Function0<Unit> onDismissRequest, Function0<Unit> onDashboardClicked, Function1<? super Boolean, Unit> onSaveRequest,
            boolean isOpen, boolean isEditMode) {
        g0.k_2 restartComposer = composer.q(658782686);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(isOpen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(isEditMode) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onHelpClicked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(onSaveRequest) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.l(onShareClicked) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 131072 : 65536;
        }
        int allDirty = (0x380000 & changed) == 0 ? dirty | (restartComposer.l(onDashboardClicked) ? 1048576 : 524288) : dirty;
        // 599186 is 2+16+128+1024+8192+65536+524288, the lowest bit of all seven slots. Under the
        // 0x2db6db mask, the body is skipped only when each slot holds its lowest bit without its
        // highest, bit 0 is clear, and t() is true.
        if ((allDirty & 0x2db6db) == 599186 && restartComposer.t()) {
            restartComposer.y();
        } else {
            // The first argument keeps isOpen's slot, adds 0x180, and moves onDismissRequest's
            // slot down 12 bits, from 0x70000 to 0x70. The content lambda carries allDirty so that
            // MenuContent can be given its own slots.
            TopBarPopupHost.show(allDirty & 0xe | 0x180 | allDirty >> 12 & 0x70, restartComposer, onDismissRequest,
                    n0.b_2.b(restartComposer, -1474218113, new MenuContentLambda(onHelpClicked, onSaveRequest, onShareClicked,
                            onDismissRequest, onDashboardClicked, allDirty)), isOpen);
            // Shifting right by 3 moves isEditMode's slot from 0x70 down to 0xe.
            EditModeIndicator.INSTANCE.Content(isEditMode, restartComposer, allDirty >> 3 & 0xe | 0);
        }
        m2 restartScope = restartComposer.Z();
        if (restartScope != null) {
            // The restart keeps the original changed, not allDirty.
            restartScope.d = new MenuPopupDialogContent(changed, onHelpClicked, onShareClicked, onDismissRequest,
                    onDashboardClicked, onSaveRequest, isOpen, isEditMode);
        }
    }

    /**
     * Slots in changed are isVisible 0xe, hasUnsavedChanges 0x70, onHelpClicked 0x380,
     * onDismissRequest 0x1c00, onSaveRequest 0xe000, onShareClicked 0x70000 and viewModel
     * 0x380000; defaults bits 0x1 to 0x40 mark the same seven as omitted. Only an omitted
     * viewModel changes what is used.
     */
    public static final void NavigationMenuPopup(boolean isVisible, boolean hasUnsavedChanges, Function0<Unit> onHelpClicked,
            Function0<Unit> onDismissRequest, Function1<? super Boolean, Unit> onSaveRequest, Function0<Unit> onShareClicked,
            NavigationMenuPopupViewModel viewModel, j_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.f(onHelpClicked, "onHelpClicked");
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        Intrinsics.f(onSaveRequest, "onSaveRequest");
        Intrinsics.f(onShareClicked, "onShareClicked");
        g0.k_2 restartComposer = composer.q(1547793497);
        // Each omitted parameter fills the lower two bits of its slot (6, 0x30, 0x180, 0xc00,
        // 0x6000, 196608). Every other zero slot gets its lowest bit alone, or its middle bit when
        // the c or l check returns true.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(isVisible) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.c(hasUnsavedChanges) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onHelpClicked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.l(onSaveRequest) ? 16384 : 8192;
        }
        int shareFlag;
        if ((defaults & 0x20) != 0) {
            shareFlag = 196608;
            dirty |= shareFlag;
        } else if ((changed & 0x70000) == 0) {
            shareFlag = restartComposer.l(onShareClicked) ? 131072 : 65536;
            dirty |= shareFlag;
        }
        // An omitted view model sets only 0x80000, the lowest bit of its slot. A supplied one
        // leaves the slot at 0, which fails the 0x2db6db test, so only the omitted case can skip.
        int viewModelDefault = defaults & 0x40;
        if (viewModelDefault != 0) {
            dirty |= 0x80000;
        }
        NavigationMenuPopupViewModel usedViewModel;
        if (viewModelDefault == 64 && (0x2db6db & dirty) == 599186 && restartComposer.t()) {
            restartComposer.y();
            usedViewModel = viewModel;
        } else {
            restartComposer.B0();
            NavigationMenuPopupViewModel resolvedViewModel;
            // When bit 0 of changed is set and d0() is false, the incoming viewModel is reused
            // even if it is marked omitted; otherwise an omitted one is obtained from the store
            // owner.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.y();
                if (viewModelDefault != 0) {
                    dirty &= ~0x380000;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                // No view model given: obtain one from the current ViewModelStoreOwner.
                restartComposer.e(-550968255);
                ViewModelStoreOwner storeOwner = x3.a_2.a(restartComposer);
                // With the view model omitted and no owner found, composition stops here with an
                // IllegalStateException.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                zc.e_2 factory = r_2.S(storeOwner, restartComposer);
                restartComposer.e(564614654);
                ViewModel created = x3.b_2.b(NavigationMenuPopupViewModel.class, storeOwner, factory, restartComposer);
                restartComposer.W(false);
                restartComposer.W(false);
                resolvedViewModel = (NavigationMenuPopupViewModel) created;
                // Clears the view model's slot once it is resolved, as the restart branch above
                // also does.
                dirty &= ~0x380000;
            } else {
                resolvedViewModel = viewModel;
            }
            restartComposer.X();
            // isEditMode comes from this state value, and ConfirmDialog reads isDialogVisible from
            // the same uiState further down.
            r3 uiState = v3.b_2.a(resolvedViewModel.state, restartComposer);
            boolean isEditMode = ((NavigationMenuPopupViewModel.NavigationMenuViewState) uiState.getValue()).isEditMode;
            NavigationMenuPopupViewModel clickViewModel = resolvedViewModel;
            // With unsaved changes the confirm dialog is shown instead of leaving right away.
            final class DashboardClick extends Lambda implements Function0 {
                public DashboardClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    boolean unsaved = hasUnsavedChanges;
                    NavigationMenuPopupViewModel target = clickViewModel;
                    // Reads mutableState's current value rather than uiState, copies it with the
                    // dialog flag set to true, and writes it back through setState. Without
                    // unsaved changes, OpenDashboardTask is launched instead, through r_2.V0 on
                    // the view model's scope.
                    if (unsaved) {
                        NavigationMenuPopupViewModel.NavigationMenuViewState value =
                                (NavigationMenuPopupViewModel.NavigationMenuViewState) target.mutableState.getValue();
                        Intrinsics.f(value, "state");
                        target.setState(NavigationMenuPopupViewModel.NavigationMenuViewState.withDialogVisible(value, true));
                    } else {
                        r_2.V0(target.scope, null, 0, new OpenDashboardTask(target, null), 3);
                    }
                    return Unit.a;
                }
            }
            DashboardClick dashboardClick = new DashboardClick();
            int shifted = dirty >> 3;
            NavigationMenuPopupViewModel dialogViewModel = resolvedViewModel;
            // Remaps slots to MenuSheet's order: isVisible stays at 0xe as isOpen and
            // onHelpClicked stays at 0x380. onSaveRequest moves down 3 bits from 0xe000 to 0x1c00,
            // onShareClicked from 0x70000 to 0xe000, and onDismissRequest moves up 6 bits from
            // 0x1c00 to 0x70000. isEditMode and the dashboard handler are left at 0, so MenuSheet
            // checks them itself.
            MenuSheet(dirty << 6 & 0x70000 | (dirty & 0xe | dirty & 0x380 | shifted & 0x1c00 | 0xe000 & shifted),
                    restartComposer, onHelpClicked, onShareClicked, onDismissRequest, dashboardClick, onSaveRequest, isVisible,
                    isEditMode);
            final class ConfirmSave extends Lambda implements rd.a_2 {
                public ConfirmSave() {
                    super(0);
                }

                @Override
                public final Object C() {
                    // Confirming sends DISMISS to the view model first, then calls onSaveRequest
                    // with true; this is the only call in this class that passes true.
                    MenuPopupEvent event = MenuPopupEvent.DISMISS;
                    dialogViewModel.updateState(event);
                    onSaveRequest.invoke(Boolean.TRUE);
                    return Unit.a;
                }
            }
            // These are bound references: the superclass is given the view model as receiver plus
            // the method name and JVM signature. C() calls onDiscardRequest on that receiver, or
            // onCancelClicked in the next class.
            final class DiscardReference extends sd.h_2 implements rd.a_2 {
                public DiscardReference(NavigationMenuPopupViewModel receiver) {
                    super(0, receiver, NavigationMenuPopupViewModel.class, "onDiscardRequest", "onDiscardRequest()V", 0);
                }

                @Override
                public final Object C() {
                    ((NavigationMenuPopupViewModel) this.l).onDiscardRequest();
                    return Unit.a;
                }
            }
            final class CancelReference extends sd.h_2 implements rd.a_2 {
                public CancelReference(NavigationMenuPopupViewModel receiver) {
                    super(0, receiver, NavigationMenuPopupViewModel.class, "onCancelClicked", "onCancelClicked()V", 0);
                }

                @Override
                public final Object C() {
                    ((NavigationMenuPopupViewModel) this.l).onCancelClicked();
                    return Unit.a;
                }
            }
            ConfirmDialogKt.ConfirmDialog(((NavigationMenuPopupViewModel.NavigationMenuViewState) uiState.getValue()).isDialogVisible,
                    new ConfirmSave(), new DiscardReference(dialogViewModel), new CancelReference(dialogViewModel),
                    restartComposer, 0, 0);
            usedViewModel = dialogViewModel;
        }
        m2 restartScope = restartComposer.Z();
        if (restartScope != null) {
            // The restarted call receives the view model used here as its viewModel argument, with
            // the same defaults, so the bit-0 branch above decides whether it is reused or fetched
            // again.
            NavigationMenuPopupViewModel restartViewModel = usedViewModel;
            final class NavigationMenuPopupRestart extends Lambda implements Function2 {
                public NavigationMenuPopupRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 restarted = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    NavigationMenuPopupKt.NavigationMenuPopup(isVisible, hasUnsavedChanges, onHelpClicked, onDismissRequest,
                            onSaveRequest, onShareClicked, restartViewModel, restarted, f7.a_2.F1(changed | 1), defaults);
                    return Unit.a;
                }
            }
            restartScope.d = new NavigationMenuPopupRestart();
        }
    }

    /**
     * Slots in changed are onHelpClicked 0xe, onSaveRequest 0x70, onShareClicked 0x380,
     * onDismissRequest 0x1c00 and onDashboardClicked 0xe000, the order that MenuContentLambda
     * produces by shifting MenuSheet's flags. The body opens three nested layout nodes: an outer
     * one with the margin and menuBackground, one holding the title and spacers, and an inner one
     * holding the four buttons.
     */
    public static final void MenuContent(Function0<Unit> onHelpClicked, Function1<? super Boolean, Unit> onSaveRequest,
            Function0<Unit> onShareClicked, Function0<Unit> onDismissRequest, Function0<Unit> onDashboardClicked, j_2 composer,
            int changed) {
        g0.k_2 restartComposer = composer.q(714576232);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.l(onHelpClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.l(onSaveRequest) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onShareClicked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 2048 : 1024;
        }
        // onDashboardClicked's slot is folded in only for this test; 9362 is 2+16+128+1024+8192,
        // the lowest bit of all five slots, checked under mask 0xb6db.
        if ((((0xe000 & changed) == 0 ? dirty | (restartComposer.l(onDashboardClicked) ? 16384 : 8192) : dirty) & 0xb6db) == 9362
                && restartComposer.t()) {
            restartComposer.y();
        } else {
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.c;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.d_2.m(
                    modifier, WindowSizeDimens.currentMargin(restartComposer).horizontal, 0.0F, 2), BackgroundColors.menuBackground);
            restartComposer.e(733328855);
            c0_2 boxPolicy = s.g_2.c(r0.a_2.a_3.a, false, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 boxLocals = restartComposer.R();
            l1.h_2.f_4.getClass();
            c0_2$a nodeFactory = l1.h_2.a_2.b_4;
            n0.a_2 boxContent = t_2.b(boxModifier);
            g0.d_2 applier = restartComposer.a_5;
            // The same sequence (applier check, s(), then B(nodeFactory) when M is true or C()
            // otherwise, then policy and locals) repeats for each of the three nodes with the
            // shared nodeFactory, setMeasurePolicy and setCompositionLocals; only the policy,
            // locals and content differ.
            if (!(applier instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.B(nodeFactory);
            } else {
                restartComposer.C();
            }
            h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
            a0.a_2.n0(restartComposer, boxPolicy, setMeasurePolicy);
            h_2$a_2$e setCompositionLocals = l1.h_2.a_2.e_4;
            a4.c_2.k(0, boxContent, d.a_2.d(restartComposer, boxLocals, setCompositionLocals, restartComposer), restartComposer,
                    2058660585, -483455358);
            b_2$i top = s.b_2.b;
            r0.b_2.a_2 start = r0.a_2.a_3.m;
            c0_2 columnPolicy = s.j_2.a(top, start, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 columnLocals = restartComposer.R();
            n0.a_2 columnContent = t_2.b(modifier);
            if (!(applier instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.B(nodeFactory);
            } else {
                restartComposer.C();
            }
            a4.c_2.j(0, columnContent, x0_2.g(restartComposer, columnPolicy, setMeasurePolicy, restartComposer, columnLocals,
                    setCompositionLocals, restartComposer), restartComposer, 2058660585);
            c3_2.b(a.f_2.T0(com.prirelia.glaze.R.string.menu_popup_title, restartComposer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, ((f3_2) restartComposer.u(g3_2.a_5)).f, restartComposer, 0, 0, 32766);
            // Sizes come from WindowSizeDimens.currentPadding, which is read again for each spacer
            // and for the button spacing.
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(restartComposer).titleSpacing, restartComposer, 0);
            SpacerKt.spacer(null, restartComposer, 0, 1);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(restartComposer).dividerSpacing, restartComposer, 0);
            s.b_2.g_2 buttonArrangement = s.b_2.g(WindowSizeDimens.currentPadding(restartComposer).buttonSpacing);
            restartComposer.e(-483455358);
            c0_2 buttonsPolicy = s.j_2.a(buttonArrangement, start, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 buttonsLocals = restartComposer.R();
            n0.a_2 buttonsContent = t_2.b(modifier);
            if (!(applier instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.B(nodeFactory);
            } else {
                restartComposer.C();
            }
            a4.c_2.j(0, buttonsContent, x0_2.g(restartComposer, buttonsPolicy, setMeasurePolicy, restartComposer, buttonsLocals,
                    setCompositionLocals, restartComposer), restartComposer, 2058660585);
            String saveText = a.f_2.T0(com.prirelia.glaze.R.string.menu_popup_cta_save, restartComposer);
            long saveColor = BackgroundColors.accent;
            restartComposer.e(511388516);
            // Each handler is kept via P0 and read back via g0(); a new one is built only when
            // either J call returns true or g0() gives j_2.a_2.a. The same pattern repeats for all
            // four buttons, each wrapping onDismissRequest together with its own callback.
            boolean saveChanged = restartComposer.J(onDismissRequest) | restartComposer.J(onSaveRequest);
            Object saveAction = restartComposer.g0();
            Object empty = j_2.a_2.a;
            if (saveChanged || saveAction == empty) {
                saveAction = new DismissAction(onDismissRequest, onSaveRequest);
                restartComposer.P0(saveAction);
            }
            restartComposer.W(false);
            // Only the save button passes a color, BackgroundColors.accent, with defaults 0. The
            // other three pass 0L with defaults 2, and because changed is 0, MenuButton replaces
            // that 0L with buttonDefault.
            MenuButton(saveText, saveColor, (Function0) saveAction, restartComposer, 0, 0);
            String dashboardText = a.f_2.T0(com.prirelia.glaze.R.string.menu_popup_cta_dashboard, restartComposer);
            restartComposer.e(511388516);
            boolean dashboardChanged = restartComposer.J(onDismissRequest) | restartComposer.J(onDashboardClicked);
            Object dashboardAction = restartComposer.g0();
            if (dashboardChanged || dashboardAction == empty) {
                dashboardAction = new DashboardClickAction(onDashboardClicked, onDismissRequest);
                restartComposer.P0(dashboardAction);
            }
            restartComposer.W(false);
            MenuButton(dashboardText, 0L, (Function0) dashboardAction, restartComposer, 0, 2);
            String shareText = a.f_2.T0(com.prirelia.glaze.R.string.menu_popup_cta_share, restartComposer);
            restartComposer.e(511388516);
            boolean shareChanged = restartComposer.J(onDismissRequest) | restartComposer.J(onShareClicked);
            Object shareAction = restartComposer.g0();
            if (shareChanged || shareAction == empty) {
                shareAction = new ShareClickAction(onShareClicked, onDismissRequest);
                restartComposer.P0(shareAction);
            }
            restartComposer.W(false);
            MenuButton(shareText, 0L, (Function0) shareAction, restartComposer, 0, 2);
            String helpText = a.f_2.T0(com.prirelia.glaze.R.string.menu_popup_cta_help, restartComposer);
            restartComposer.e(511388516);
            boolean helpChanged = restartComposer.J(onDismissRequest) | restartComposer.J(onHelpClicked);
            Object helpAction = restartComposer.g0();
            if (helpChanged || helpAction == empty) {
                helpAction = new HelpClickAction(onHelpClicked, onDismissRequest);
                restartComposer.P0(helpAction);
            }
            restartComposer.W(false);
            MenuButton(helpText, 0L, (Function0) helpAction, restartComposer, 0, 2);
            // Three identical e0.h_2.h calls end the body, the same count as the layout nodes
            // opened above.
            e0.h_2.h(restartComposer, false, true, false, false);
            e0.h_2.h(restartComposer, false, true, false, false);
            e0.h_2.h(restartComposer, false, true, false, false);
        }
        m2 restartScope = restartComposer.Z();
        if (restartScope != null) {
            // Like MenuSheet, this stores the original changed rather than the dirty value.
            restartScope.d = new MenuContentRestart(onHelpClicked, onSaveRequest, onShareClicked, onDismissRequest,
                    onDashboardClicked, changed);
        }
    }
}
