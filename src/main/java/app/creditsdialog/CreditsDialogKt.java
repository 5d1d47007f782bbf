/*
 * Builds a credits dialog with Jetpack Compose. creditsDialog is the entry point: when visible, it
 * fetches a CreditsViewModel from the ViewModelStoreOwner, reads the app versions from its state
 * and passes them, with the dismiss callback, to creditsButton. creditsButton fills the screen
 * with a box that holds a clickable scrim and a Card; the card's DialogContent holds a close
 * button and a scrollable column made of an icon, creditsVersion, creditsContributors and
 * creditsFooter, which in turn call creditsItem and creditsText. Each function calls q on the
 * composer with a fixed key, builds a dirty bitmask from changed and its parameters to decide
 * whether to skip, and, when Z returns a scope, stores in its d field an object that calls the
 * same function again. Layout blocks are opened and closed in strict nesting order.
 */
package app.creditsdialog;

import a.f_2;

import androidx.activity.r_2;
import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.o2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.prirelia.core.presentation.creditsdialog.CreditsViewModel;
import com.prirelia.glaze.R;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.a3_2;
import g0.e2_2;
import g0.j_2;
import g0.k_2;
import g0.m2;
import g0.s3_2;

import app.image.AnnotatedTextComponents;
import app.image.CardComponents;
import app.image.PainterIcon;
import app.image.SpacerItem;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import r.m_2;

import r1.a0_2;
import r1.n_2;
import r1.q_2;
import r1.s_2;
import r1.u_2;

import rd.p_2;

import s.b_2$h;
import s.g_2;

import w0.o0_2;

import w1.l_2;

/**
 * Has only static functions and no fields; all state travels through parameters, the composer and
 * captured locals.
 */
public final class CreditsDialogKt {
    /**
     * Draws one credits line as two annotated parts: the title, which carries the shared no-op
     * CreditsDialogKt$creditsItem$1 action, and the content, which has a null action. Both use
     * BackgroundColors.textPrimary and the c style read from g3_2.a_5.
     */
    public static final void creditsItem(String title, String content, j_2 composer, int changed) {
        int dirty;
        k_2 composerImpl = composer.q(-248767975);
        // Bits 0xe of changed belong to title; when they are zero, the result of J(title) adds 4
        // or 2, so the slot is never left empty. Example: changed 0 and J true gives dirty 4.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.J(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // content uses bits 0x70 in the same way and adds 32 or 16. Continuing the example,
        // J(content) false gives dirty 4 | 16 = 20.
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.J(content) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 18, that is 2 for title plus 16 for
        // content. 20 & 0x5b is 16, so the example draws; 18 & 0x5b is 18, and then t() decides.
        if ((dirty & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.y();
        } else {
            AnnotatedTextComponents.INSTANCE.AnnotatedTextParts((androidx.compose.ui.e_2) null, BackgroundColors.textPrimary, 0L, ((f3_2) composerImpl.u(g3_2.a_5)).c, r_2.Z0(new AnnotatedTextComponents.AnnotatedTextPart[]{new AnnotatedTextComponents.AnnotatedTextPart(title, CreditsDialogKt$creditsItem$1.INSTANCE), new AnnotatedTextComponents.AnnotatedTextPart(content, null)}), null, composerImpl, 0, 37);
        }
        // Z is read after both the drawing branch and the skip branch, so both paths register a
        // restart object.
        m2 scope = composerImpl.Z();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class RestartCreditsItem extends sd.k_2 implements p_2 {
                public RestartCreditsItem() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    // The re-run passes changed with bit 1 set, through f7.a_2.F1. creditsText
                    // tests this same bit when it decides whether to fill in its default color.
                    int updatedChanged = f7.a_2.F1(changed | 1);
                    CreditsDialogKt.creditsItem(title, content, restartComposer, updatedChanged);
                    return fd.p_2.a;
                }
            }
            // A new RestartCreditsItem is stored on every pass that gets a scope, capturing the
            // current title, content and changed.
            scope.d = new RestartCreditsItem();
        }
    }

    /**
     * Draws one text inside a box of width textWidth, after an extraLarge spacer. Bit 1 of
     * defaults forces the text bits to 6 without calling J. Bit 2 makes color default to
     * BackgroundColors.textPrimary; the callers in this class pass 0L with defaults 2.
     */
    public static final void creditsText(String text, long color, j_2 composer, int changed, int defaults) {
        int dirty;
        k_2 composerImpl = composer.q(-1331141760);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.J(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // When defaults bit 2 is set, the color bits become 16 without calling j on color;
            // otherwise j(color) picks 32 or 16.
            dirty |= ((defaults & 2) == 0 && composerImpl.j(color)) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.y();
        } else {
            // The default color is resolved between B0 and X. If changed has bit 1 and d0() is
            // false, y() runs and color stays as passed; otherwise a defaulted color becomes
            // textPrimary. Either way, defaults bit 2 clears the color bits, so dirty 0x14 becomes
            // 0x04.
            composerImpl.B0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.y();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default text color
                color = BackgroundColors.textPrimary;
                dirty &= ~0x70;
            }
            composerImpl.X();
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composerImpl).extraLarge, composerImpl, 0);
            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.e_2.a_2.c, WindowSizeDimens.currentMargin(composerImpl).textWidth);
            // From here to the c3_2.b call, a box aligned with r0.a_2.a_3.a is opened around the
            // text; the e0.h_2.h call after the text closes it, so the two must stay paired.
            composerImpl.e(733328855);
            c0_2 boxPolicy = g_2.c(r0.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 locals = composerImpl.R();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 boxContent = t_2.b(textModifier);
            // The node is built only when the composer's a_5 field is a g0.d_2. Otherwise
            // a0.a_2.P() runs and the method ends with throw null, which raises a
            // NullPointerException if P returns.
            if (!(composerImpl.a_5 instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composerImpl.s();
            // M chooses between B with the node factory and C. Both branches are followed by
            // setting the measure policy and the locals.
            if (composerImpl.M) {
                composerImpl.B(nodeFactory);
            } else {
                composerImpl.C();
            }
            a0.a_2.n0(composerImpl, boxPolicy, h_2.a_2.f_4);
            a4.c_2.j(0, boxContent, d.a_2.d(composerImpl, locals, h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            // The last flag word repacks dirty for c3_2.b: text bits stay in 0xe and color bits
            // move from 0x70 to 0x380. Example: dirty 0x24 gives 0x04 | 0x100 = 0x104.
            c3_2.b(text, null, color, 0L, null, null, null, 0L, null, new c2.h_2(5), 0L, 0, false, 0, null, ((f3_2) composerImpl.u(g3_2.a_5)).c, composerImpl, dirty & 0xe | dirty << 3 & 0x380, 0, 32250);
            e0.h_2.h(composerImpl, false, true, false, false);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            // restartColor is read after the default may have been filled in, so the re-run gets
            // the resolved color unless that branch was skipped.
            long restartColor = color;
            final class RestartCreditsText extends sd.k_2 implements p_2 {
                public RestartCreditsText() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    CreditsDialogKt.creditsText(text, restartColor, restartComposer, f7.a_2.F1(changed | 1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartCreditsText();
        }
    }

    /**
     * Draws the dialog frame: a full-size box that holds a scrim, which calls onDismissClicked
     * when clicked, and a Card of dialogWidth by dialogHeight that holds DialogContent. version
     * reaches only creditsVersion inside the card.
     */
    public static final void creditsButton(String version, rd.a_2<fd.p_2> onDismissClicked, j_2 composer, int changed) {
        int dirty;
        k_2 composerImpl = composer.q(229801699);
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.J(version) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // The callback's bits come from l rather than J, with the same 32 or 16 result as for
            // strings.
            dirty |= composerImpl.l(onDismissClicked) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.y();
        } else {
            // A new m_2 is created on each drawing pass and handed to the scrim's click modifier.
            m_2 interactionSource = new m_2();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion);
            composerImpl.e(733328855);
            c0_2 boxPolicy = g_2.c(r0.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 locals = composerImpl.R();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 boxContent = t_2.b(boxModifier);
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
            a0.a_2.n0(composerImpl, boxPolicy, h_2.a_2.f_4);
            a4.c_2.j(0, boxContent, d.a_2.d(composerImpl, locals, h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Translucent scrim behind the dialog
            androidx.compose.ui.e_2 scrimModifier = androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.d_2.c(modifierCompanion), w0.t_2.b(BackgroundColors.scrim, 0.6F));
            // Caches the scrim click action. A new DismissOnScrimClick is built and stored with P0
            // only when J reports true for onDismissClicked or g0 returns the j_2.a_2.a marker;
            // otherwise the object g0 returned is reused. W(false) ends this block.
            composerImpl.e(1157296644);
            boolean callbackChanged = composerImpl.J(onDismissClicked);
            Object onScrimClick = composerImpl.g0();
            if (callbackChanged || onScrimClick == j_2.a_2.a) {
                final class DismissOnScrimClick extends sd.k_2 implements rd.a_2 {
                    public DismissOnScrimClick() {
                        super(0);
                    }

                    @Override
                    public final Object C() {
                        // Calls the onDismissClicked captured when this object was built, which is
                        // why the object is rebuilt whenever J reports a change for the callback.
                        onDismissClicked.C();
                        return fd.p_2.a;
                    }
                }
                onScrimClick = new DismissOnScrimClick();
                composerImpl.P0(onScrimClick);
            }
            composerImpl.W(false);
            // The scrim box is emitted before the Card inside the outer box, with the cached
            // action as its click handler.
            g_2.a(androidx.compose.foundation.e_2.b(scrimModifier, interactionSource, null, false, null, (rd.a_2) onScrimClick, 28), composerImpl, 0);
            // dialogDirty keeps this call's version bits (0xe) and callback bits (0x70) for
            // DialogContent, which runs later in its own pass.
            int dialogDirty = dirty;
            final class DialogContent extends sd.k_2 implements p_2 {
                public DialogContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 content = (j_2) composerArg;
                    // 0xb masks bits 1, 2 and 8 of the argument, and only a value of exactly 2
                    // lets t() decide to skip. Example: 3 & 0xb is 3 and 10 & 0xb is 10, so both
                    // of those draw.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && content.t()) {
                        content.y();
                    } else {
                        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
                        // The outer box is padded with the medium and small values from
                        // currentPadding.
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.c_2.e(companion, WindowSizeDimens.currentPadding(content).medium,
                                WindowSizeDimens.currentPadding(content).small);
                        rd.a_2<fd.p_2> onClose = onDismissClicked;
                        content.e(733328855);
                        r0.b_2 topStart = r0.a_2.a_3.a;
                        c0_2 outerPolicy = g_2.c(topStart, false, content);
                        content.e(-1323940314);
                        // Here the composer is the j_2 argument, so A, w and n are called where
                        // the outer functions read R, a_5 and M on the k_2 composerImpl.
                        e2_2 outerLocals = content.A();
                        c0_2$a contentNodeFactory = h_2.a_2.b_4;
                        n0.a_2 outerContent = t_2.b(paddedModifier);
                        if (!(content.w() instanceof g0.d_2)) {
                            a0.a_2.P();
                            throw null;
                        }
                        content.s();
                        if (content.n()) {
                            content.B(contentNodeFactory);
                        } else {
                            content.C();
                        }
                        // setMeasurePolicy and setLocals are kept in locals and reused for the
                        // close-button box and the column below.
                        h_2$a_2$c setMeasurePolicy = h_2.a_2.f_4;
                        a0.a_2.n0(content, outerPolicy, setMeasurePolicy);
                        h_2$a_2$e setLocals = h_2.a_2.e_4;
                        e0.h_2.f(0, outerContent, d.a_2.c(content, outerLocals, setLocals, content), content, 2058660585);
                        // Close button pinned to a corner
                        androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.a_2.a.a(companion, r0.a_2.a_3.c);
                        // Opens the close-button box inside the outer box. Its locals are applied
                        // with a0.a_2.n0 rather than d.a_2.c.
                        content.e(733328855);
                        c0_2 closePolicy = g_2.c(topStart, false, content);
                        content.e(-1323940314);
                        e2_2 closeLocals = content.A();
                        n0.a_2 closeContent = t_2.b(closeModifier);
                        if (!(content.w() instanceof g0.d_2)) {
                            a0.a_2.P();
                            throw null;
                        }
                        content.s();
                        if (content.n()) {
                            content.B(contentNodeFactory);
                        } else {
                            content.C();
                        }
                        a0.a_2.n0(content, closePolicy, setMeasurePolicy);
                        a0.a_2.n0(content, closeLocals, setLocals);
                        e0.h_2.f(0, closeContent, new a3_2<>(content), content, 2058660585);
                        PainterIcon closeButton = PainterIcon.INSTANCE;
                        long buttonColor = w0.t_2.c;
                        long tint = BackgroundColors.iconTint;
                        int flags = dialogDirty;
                        // Builds the flag word for renderClickable: the callback bits 0x70 of
                        // dialogDirty shift down into 0xe, and 0x30 is added. Example: dialogDirty
                        // 0x24 gives 0x04 | 0x30 = 0x34. w0.t_2.c is passed as buttonColor and
                        // BackgroundColors.iconTint as tint.
                        closeButton.renderClickable(onClose, tint, buttonColor, content, flags >> 3 & 0xe | 0x30 | 0, 0);
                        // These four calls end the close-button box before the column starts, so
                        // the column is the button box's sibling inside the outer box, not its
                        // child.
                        content.H();
                        content.I();
                        content.H();
                        content.H();
                        // Scrollable column with the credits
                        androidx.compose.ui.e_2 scrollModifier = e1.c_2.W0(companion, e1.c_2.x0(content));
                        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
                        content.e(-483455358);
                        c0_2 columnPolicy = s.j_2.a(s.b_2.b, horizontalAlignment, content);
                        content.e(-1323940314);
                        e2_2 columnLocals = content.A();
                        n0.a_2 columnContent = t_2.b(scrollModifier);
                        if (!(content.w() instanceof g0.d_2)) {
                            a0.a_2.P();
                            throw null;
                        }
                        content.s();
                        if (content.n()) {
                            content.B(contentNodeFactory);
                        } else {
                            content.C();
                        }
                        a0.a_2.n0(content, columnPolicy, setMeasurePolicy);
                        a0.a_2.n0(content, columnLocals, setLocals);
                        e0.h_2.f(0, columnContent, new a3_2<>(content), content, 2058660585);
                        PainterIcon.INSTANCE.Icon(androidx.compose.foundation.layout.d_2.k(companion, WindowSizeDimens.currentMargin(content).iconWidth, WindowSizeDimens.currentMargin(content).iconHeight), 0.0F,
                                WindowSizeDimens.currentPadding(content).huge, content, 0, 2);
                        // Passes only the version bits (flags & 0xe) as creditsVersion's changed;
                        // note that this function takes changed first and version last.
                        CreditsDialogKt.creditsVersion(flags & 0xe, content, version);
                        CreditsDialogKt.creditsContributors(content, 0);
                        CreditsDialogKt.creditsFooter(content, 0);
                        // The first group of four calls ends the column and the second ends the
                        // padded outer box, innermost first. Adding or removing a layout above
                        // means changing these groups to match.
                        content.H();
                        content.I();
                        content.H();
                        content.H();
                        content.H();
                        content.I();
                        content.H();
                        content.H();
                    }
                    return fd.p_2.a;
                }
            }
            // The Card modifier, from the inside out: bottom padding small, a0.a_2.r0, alignment
            // in the outer box with r0.a_2.a_3.e, then a size of dialogWidth by dialogHeight.
            // DialogContent is wrapped by n0.b_2.b under a fixed key.
            CardComponents.INSTANCE.Card(androidx.compose.foundation.layout.d_2.k(boxScope.a(a0.a_2.r0(androidx.compose.foundation.layout.c_2.h(modifierCompanion,
                    0.0F, 0.0F, 0.0F, WindowSizeDimens.currentPadding(composerImpl).small, 7)), r0.a_2.a_3.e), WindowSizeDimens.currentMargin(composerImpl).dialogWidth, WindowSizeDimens.currentMargin(composerImpl).dialogHeight), false, 0L,
                    null, n0.b_2.b(composerImpl, -641984693, new DialogContent()), composerImpl, 24576, 14);
            // Closes the full-size outer box opened with key 733328855 above.
            e0.h_2.h(composerImpl, false, true, false, false);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            final class RestartCreditsButton extends sd.k_2 implements p_2 {
                public RestartCreditsButton() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    int updatedChanged = f7.a_2.F1(changed | 1);
                    CreditsDialogKt.creditsButton(version, onDismissClicked, restartComposer, updatedChanged);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartCreditsButton();
        }
    }

    /**
     * When visible is false, nothing is drawn and only a restart object is registered; when
     * visible is true, the versions come from the CreditsViewModel state.
     */
    public static final void creditsDialog(boolean visible, rd.a_2<fd.p_2> onDismissClicked, j_2 composer, int changed) {
        int dirty;
        k_2 composerImpl = composer.q(334655956);
        if ((changed & 0xe) == 0) {
            // visible is a boolean, so c supplies its bits instead of J.
            dirty = changed | (composerImpl.c(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onDismissClicked) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.y();
        } else if (!visible) {
            m2 hiddenScope = composerImpl.Z();
            if (hiddenScope != null) {
                final class RestartHiddenCreditsDialog extends sd.k_2 implements p_2 {
                    public RestartHiddenCreditsDialog() {
                        super(2);
                    }

                    @Override
                    public final Object L0(Object composerArg, Object changedArg) {
                        j_2 restartComposer = (j_2) composerArg;
                        int updatedChanged = f7.a_2.F1(changed | 1);
                        CreditsDialogKt.creditsDialog(visible, onDismissClicked, restartComposer, updatedChanged);
                        return fd.p_2.a;
                    }
                }
                hiddenScope.d = new RestartHiddenCreditsDialog();
            }
            return;
        } else {
            composerImpl.e(-550968255);
            // x3.a_2.a must return an owner; a null owner throws IllegalStateException with a
            // message that names LocalViewModelStoreOwner.
            ViewModelStoreOwner storeOwner = x3.a_2.a(composerImpl);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            zc.e_2 extras = r_2.S(storeOwner, composerImpl);
            composerImpl.e(564614654);
            // CreditsViewModel is looked up for this owner and extras. The two W(false) calls
            // close the groups keyed -550968255 and 564614654, in reverse order.
            ViewModel viewModel = x3.b_2.b(CreditsViewModel.class, storeOwner, extras, composerImpl);
            composerImpl.W(false);
            composerImpl.W(false);
            // Reads the current ViewState through v3.b_2.a and passes getAppVersions as version.
            // Only dirty & 0x70 is forwarded, so creditsButton starts with zero version bits and
            // checks version itself, while the callback bits carry over.
            creditsButton(((CreditsViewModel.ViewState) v3.b_2.a(((CreditsViewModel) viewModel).state, composerImpl).getValue()).getAppVersions(), onDismissClicked, composerImpl, dirty & 0x70);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            final class RestartCreditsDialog extends sd.k_2 implements p_2 {
                public RestartCreditsDialog() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 restartComposer = (j_2) composerArg;
                    int updatedChanged = f7.a_2.F1(changed | 1);
                    CreditsDialogKt.creditsDialog(visible, onDismissClicked, restartComposer, updatedChanged);
                    return fd.p_2.a;
                }
            }
            scope.d = new RestartCreditsDialog();
        }
    }

    /**
     * Builds the footer: a full-size column aligned with r0.a_2.a_3.o that holds a link in its own
     * style and three texts from string resources. With changed as its only parameter, the
     * function skips only when changed is 0 and t() is true.
     */
    public static final void creditsFooter(j_2 composer, int changed) {
        k_2 composerImpl = composer.q(1218053193);
        if (changed == 0 && composerImpl.t()) {
            composerImpl.y();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion);
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.o;
            composerImpl.e(-483455358);
            c0_2 columnPolicy = s.j_2.a(s.b_2.b, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 locals = composerImpl.R();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 columnContent = t_2.b(columnModifier);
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
            a0.a_2.n0(composerImpl, columnPolicy, h_2.a_2.f_4);
            a4.c_2.j(0, columnContent, d.a_2.d(composerImpl, locals, h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            // uriHandler is read from g1_2.o_3 on each pass and given, with the link string, to
            // OpenCreditsLink as the text's click action.
            o2 uriHandler = (o2) composerImpl.u(g1_2.o_3);
            String link = f_2.T0(R.string.credits_dialog_link, composerImpl);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composerImpl).large, composerImpl, 0);
            androidx.compose.ui.e_2 linkModifier = androidx.compose.foundation.layout.d_2.l(modifierCompanion, WindowSizeDimens.currentMargin(composerImpl).textWidth);
            r1.b_2 linkText = new r1.b_2(link, null, 6);
            a0_2 baseStyle = ((f3_2) composerImpl.u(g3_2.a_5)).c;
            long linkColor = BackgroundColors.link;
            a0_2 defaultStyle = a0_2.d;
            // Copy of the body text style with the link color applied
            u_2 baseSpan = baseStyle.a;
            long fontSize = baseSpan.b;
            w1.z_2 fontWeight = baseSpan.c;
            w1.u_2 fontStyle = baseSpan.d;
            w1.v_2 fontSynthesis = baseSpan.e;
            l_2 fontFamily = baseSpan.f;
            String fontFeatureSettings = baseSpan.g;
            long letterSpacing = baseSpan.h;
            c2.a_2 baselineShift = baseSpan.i;
            c2.l_2 textGeometricTransform = baseSpan.j;
            y1.d_2 localeList = baseSpan.k;
            long background = baseSpan.l;
            c2.i_2 textDecoration = baseSpan.m;
            o0_2 shadow = baseSpan.n;
            y0.f_2 drawStyle = baseSpan.p;
            n_2 baseParagraph = baseStyle.b;
            c2.h_2 textAlign = baseParagraph.a;
            c2.j_2 textDirection = baseParagraph.b;
            long lineHeight = baseParagraph.c;
            c2.m_2 textIndent = baseParagraph.d;
            c2.f_2 lineHeightStyle = baseParagraph.f;
            c2.e_2 lineBreak = baseParagraph.g;
            c2.d_2 hyphens = baseParagraph.h;
            c2.n_2 textMotion = baseParagraph.i;
            u_2 currentSpan = baseStyle.a;
            // Picks the foreground: if w0.t_2.c holds for linkColor and currentSpan.b(), the
            // existing currentSpan.a is kept; else, if linkColor differs from w0.t_2.g, it is
            // wrapped in a new c2.c_2; otherwise c2.k_2.b_2.a is used.
            c2.k_2 colorForeground = w0.t_2.c(linkColor, currentSpan.b()) ? currentSpan.a : linkColor != w0.t_2.g ? new c2.c_2(linkColor) : c2.k_2.b_2.a;
            s_2 platformStyle = baseStyle.c;
            // platformStyle may be null; then the new span, the paragraph and the final a0_2 all
            // get null platform parts.
            r1.r_2 platformSpan = platformStyle != null ? platformStyle.a : null;
            u_2 linkSpan = new u_2(colorForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformSpan, drawStyle);
            q_2 platformParagraph = platformStyle != null ? platformStyle.b : null;
            n_2 linkParagraph = new n_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
            // The link text gets linkModifier (width textWidth), the rebuilt style and the
            // OpenCreditsLink click action.
            z.n_2.a(linkText, linkModifier, new a0_2(linkSpan, linkParagraph, platformStyle), false, 0, 0, null, new OpenCreditsLink(uriHandler, link), composerImpl, 0, 120);
            // Each creditsText call passes changed 0, 0L and defaults 2, so on every drawing pass
            // creditsText takes its default branch and uses BackgroundColors.textPrimary.
            creditsText(f_2.T0(R.string.credits_dialog_rights, composerImpl), 0L, composerImpl, 0, 2);
            creditsText(f_2.T0(R.string.credits_dialog_company, composerImpl), 0L, composerImpl, 0, 2);
            creditsText(f_2.T0(R.string.credits_dialog_created, composerImpl), 0L, composerImpl, 0, 2);
            // These four W calls close the column opened above, with the same false/true pattern
            // as the other layout closings in this class.
            composerImpl.W(false);
            composerImpl.W(true);
            composerImpl.W(false);
            composerImpl.W(false);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            // The restart object is built from changed alone, because the footer has no other
            // parameters.
            scope.d = new RestartCreditsFooter(changed);
        }
    }

    /**
     * Lists nine credits items in a fixed order in a column aligned with r0.a_2.a_3.m.
     */
    public static final void creditsContributors(j_2 composer, int changed) {
        k_2 composerImpl = composer.q(-242677407);
        if (changed == 0 && composerImpl.t()) {
            composerImpl.y();
        } else {
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.m;
            b_2$h top = s.b_2.a;
            // s.b_2.g turns extraLarge padding into the column's arrangement, which places a gap
            // of that size between items.
            s.b_2.g_2 itemSpacing = s.b_2.g(WindowSizeDimens.currentPadding(composerImpl).extraLarge);
            composerImpl.e(-483455358);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.c;
            c0_2 columnPolicy = s.j_2.a(itemSpacing, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            e2_2 locals = composerImpl.R();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 columnContent = t_2.b(modifierCompanion);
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
            a0.a_2.n0(composerImpl, columnPolicy, h_2.a_2.f_4);
            a4.c_2.j(0, columnContent, d.a_2.d(composerImpl, locals, h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
            // Titles and contents are read from string resources on each pass through f_2.T0. Each
            // creditsItem gets changed 0, so it computes its own bits from J.
            creditsItem(f_2.T0(R.string.credits_dialog_concept_and_supervision_title, composerImpl), f_2.T0(R.string.credits_dialog_concept_and_supervision_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_core_engineering_title, composerImpl), f_2.T0(R.string.credits_dialog_core_engineering_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_development_title, composerImpl), f_2.T0(R.string.credits_dialog_development_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_scientific_research_title, composerImpl), f_2.T0(R.string.credits_dialog_scientific_research_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_production_manager_title, composerImpl), f_2.T0(R.string.credits_dialog_production_manager_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_project_management_title, composerImpl), f_2.T0(R.string.credits_dialog_project_management_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_educational_concept_title, composerImpl), f_2.T0(R.string.credits_dialog_educational_concept_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_art_and_graphic_design_title, composerImpl), f_2.T0(R.string.credits_dialog_and_graphic_design_content, composerImpl), composerImpl, 0);
            creditsItem(f_2.T0(R.string.credits_dialog_marketing_and_communication_title, composerImpl), f_2.T0(R.string.credits_dialog_marketing_and_communication_content, composerImpl), composerImpl, 0);
            composerImpl.W(false);
            composerImpl.W(true);
            composerImpl.W(false);
            composerImpl.W(false);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new RestartCreditsContributors(changed);
        }
    }

    /**
     * Draws the version line in textSecondary, an extraSmall spacer, the creators line in font
     * weight w1.z_2.q, and then a medium spacer.
     */
    public static final void creditsVersion(int changed, j_2 composer, String version) {
        int dirty;
        k_2 composerImpl = composer.q(-1890017194);
        // With version as the only parameter, the skip check masks 0xb instead of 0x5b.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.J(version) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.t()) {
            composerImpl.y();
        } else {
            // U0 formats credits_dialog_version with version as its only argument.
            String versionText = f_2.U0(R.string.credits_dialog_version, new Object[]{version}, composerImpl);
            s3_2 typography = g3_2.a_5;
            a0_2 versionStyle = ((f3_2) composerImpl.u(typography)).c;
            c3_2.b(versionText, null, BackgroundColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, versionStyle, composerImpl, 0, 0, 32762);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composerImpl).extraSmall, composerImpl, 0);
            String creators = f_2.T0(R.string.credits_dialog_creators, composerImpl);
            a0_2 creatorsStyle = ((f3_2) composerImpl.u(typography)).c;
            // Unlike the version line, the creators line passes 0L for color and sets a font
            // weight.
            c3_2.b(creators, null, 0L, 0L, null, w1.z_2.q, null, 0L, null, null, 0L, 0, false, 0, null, creatorsStyle, composerImpl, 196608, 0,
                    32734);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composerImpl).medium, composerImpl, 0);
        }
        m2 scope = composerImpl.Z();
        if (scope != null) {
            // RestartCreditsVersion gets both version and changed, in that order.
            scope.d = new RestartCreditsVersion(version, changed);
        }
    }
}
