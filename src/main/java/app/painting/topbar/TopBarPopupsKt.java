/*
 * Builds the tool-size popup with Jetpack Compose. toolSizePopup compares each argument against
 * the composer to build a dirty bitmask and, unless nothing changed, passes TopBarPopupHost.show a
 * content lambda. That lambda turns the tool group's name and info resources into strings and
 * calls toolSizeContent. toolSizeContent lays out a column with a header row (label and info
 * icon), the description while isInfoExpanded, a divider, and a row with one toolSizeItem per
 * size. Each function ends by storing, in the scope returned by Z, a lambda that calls it again
 * with the same arguments.
 */
package app.painting.topbar;

import a.f_2;

import androidx.compose.ui.e_2;
import androidx.fragment.app.x0_2;

import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.j_2;
import g0.k_2;
import g0.m2;
import g0.s3_2;

import j1.c0_2;
import j1.t_2;

import java.util.List;

import popup.TopBarPopupHost;

import r1.a0_2;

import rd.l_2;
import rd.p_2;

import s.h1_2;

import sd.i_2;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

import app.image.PainterIcon;
import app.image.SpacerItem;

public final class TopBarPopupsKt {

    /**
     * Shows the size content inside TopBarPopupHost.show, driven by expanded and
     * onDismissTopBarPopup. paintingTool supplies the label, description and sizes, and a chosen
     * size reaches onToolSizeChanged together with paintingTool through TopBarSizeChangeHandler.
     */
    public static final void toolSizePopup(final boolean expanded, final boolean isInfoExpanded,
            final ViewState.Icon.ToolGroup paintingTool,
            final ViewState.Icon.ToolGroup.ToolSize selectedPaintingToolSize,
            final p_2<? super ViewState.Icon.ToolGroup.ToolSize, ? super ViewState.Icon.ToolGroup, fd.p_2> onToolSizeChanged,
            final rd.a_2<fd.p_2> onInfoIconClicked, final rd.a_2<fd.p_2> onDismissTopBarPopup, j_2 parentComposer,
            final int changed) {
        int dirty;
        i_2.f(paintingTool, "paintingTool");
        i_2.f(selectedPaintingToolSize, "selectedPaintingToolSize");
        i_2.f(onToolSizeChanged, "onToolSizeChanged");
        i_2.f(onInfoIconClicked, "onInfoIconClicked");
        i_2.f(onDismissTopBarPopup, "onDismissTopBarPopup");
        k_2 composer = parentComposer.q(-989473272);
        // Each argument owns a three-bit group of changed, starting at bit 1. Only groups the
        // caller left at zero are filled in: 4 when the composer reports the argument as
        // different, 2 when it does not. Example: with changed 0 and only expanded differing,
        // group 0 gets 4 and the rest get 2, giving 599188.
        if ((changed & 14) == 0) {
            dirty = (composer.c(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.c(isInfoExpanded) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.J(paintingTool) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.J(selectedPaintingToolSize) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.l(onToolSizeChanged) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.l(onInfoIconClicked) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composer.l(onDismissTopBarPopup) ? 1048576 : 524288;
        }
        int finalDirty = dirty;
        // Skipped only when no parameter changed and the composer allows skipping
        if ((finalDirty & 2995931) != 599186 || !composer.t()) {
            final class PopupContentLambda extends sd.k_2 implements p_2 {
                public PopupContentLambda() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 innerComposer = (j_2) composerArg;
                    // The lambda applies the same rule to its own flags: bits 0, 1 and 3 must read
                    // exactly 2, and the composer must allow it, before the body is left out.
                    if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.t()) {
                        innerComposer.y();
                    } else {
                        ViewState.Icon.ToolGroup tool = paintingTool;
                        // Both strings are resolved through f_2.T0 with the inner composer, so
                        // they are produced inside the popup content rather than by the caller.
                        String label = f_2.T0(tool.getNameRes(), innerComposer);
                        String description = f_2.T0(tool.getInfoRes(), innerComposer);
                        List<ViewState.Icon.ToolGroup.ToolSize> toolSizes = tool.getTools();
                        // Sizes picked inside the popup go through TopBarSizeChangeHandler, which
                        // is built from onToolSizeChanged and this paintingTool.
                        TopBarSizeChangeHandler onSizeSelected = new TopBarSizeChangeHandler(onToolSizeChanged, tool);
                        // Shifting by 3 moves groups one slot up to match toolSizeContent's
                        // parameter order: isInfoExpanded goes from slot 1 to slot 2, and
                        // onInfoIconClicked from slot 5 to slot 6. selectedPaintingToolSize stays
                        // in slot 3 unshifted. 32768 sets the 8 bit of slot 4 for the size list,
                        // while label, description and the handler get no bits.
                        int shifted = finalDirty << 3;
                        toolSizeContent(label, description, isInfoExpanded, selectedPaintingToolSize, toolSizes,
                                onSizeSelected, onInfoIconClicked, innerComposer,
                                finalDirty & 7168 | (shifted & 896 | 32768) | shifted & 3670016);
                    }
                    return fd.p_2.a;
                }
            }

            // The flags keep expanded's group in bits 1 to 3 and OR in 384. They also move
            // onDismissTopBarPopup's group from bits 19 to 21 down by 15, into bits 4 to 6.
            TopBarPopupHost.show(
                    (finalDirty & 14) | 384 | ((finalDirty >> 15) & 112),
                    composer,
                    onDismissTopBarPopup,
                    n0.b_2.b(composer, -1297769081, new PopupContentLambda()),
                    expanded
            );
        } else {
            // When nothing changed and skipping is allowed, only composer.y() runs and
            // TopBarPopupHost.show is not called in this pass.
            composer.y();
        }
        // When Z returns a scope, its d field gets a lambda that calls toolSizePopup again with
        // the captured arguments, and with the original changed ORed with 1 and passed through
        // f7.a_2.F1. With a null scope nothing is stored.
        m2 scope = composer.Z();
        if (scope != null) {
            final class PopupRecomposeLambda extends sd.k_2 implements p_2 {
                public PopupRecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 innerComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    toolSizePopup(expanded, isInfoExpanded, paintingTool, selectedPaintingToolSize, onToolSizeChanged,
                            onInfoIconClicked, onDismissTopBarPopup, innerComposer, f7.a_2.F1(changed | 1));
                    return fd.p_2.a;
                }
            }
            scope.d = new PopupRecomposeLambda();
        }
    }

    /**
     * Lays out one size choice as a column: an icon from painter whose click runs onClick, a
     * spacer of labelSpacing, then the label text.
     */
    public static final void toolSizeItem(final z0.c_2 painter, final boolean isSelected, final String label, final rd.a_2<fd.p_2> onClick, j_2 parentComposer, final int changed) {
        k_2 composer = parentComposer.q(-1058368190);
        // Selection changes only colours. A selected item uses textPrimary for the label and
        // accent for the icon highlight; an unselected one uses textSecondary and neutral.
        long labelColor = isSelected ? BackgroundColors.textPrimary : BackgroundColors.textSecondary;
        long highlightColor = isSelected ? BackgroundColors.accent : BackgroundColors.neutral;
        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
        composer.e(-483455358);
        e_2.a_2 modifier = e_2.a_2.c;
        c0_2 measurePolicy = s.j_2.a(s.b_2.d, horizontalAlignment, composer);
        composer.e(-1323940314);
        e2_2 localMap = composer.R();
        l1.h_2.f_4.getClass();
        l1.c0_2$a nodeFactory = l1.h_2.a_2.b_4;
        n0.a_2 skippableContent = t_2.b(modifier);
        // The composer's applier must be a g0.d_2. Otherwise a0.a_2.P() is called and null is
        // thrown before the node steps below run.
        if (!(composer.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        // With M set, the node factory is passed to B; otherwise C is called. Both toolSizeContent
        // and this method repeat this choice for every layout block.
        if (composer.M) {
            composer.B(nodeFactory);
        } else {
            composer.C();
        }
        a0.a_2.n0(composer, measurePolicy, l1.h_2.a_2.f_4);
        a4.c_2.j(0, skippableContent, d.a_2.d(composer, localMap, l1.h_2.a_2.e_4, composer), composer, 2058660585);
        // Shifting changed left by 6 moves onClick's group from bits 10 to 12 into bits 16 to 18,
        // which is onClick's position among renderStatic's arguments. The value 64 is ORed in as a
        // fixed flag.
        PainterIcon.INSTANCE.renderStatic(null, painter, BackgroundColors.iconTint, highlightColor, 0.0F, onClick, composer, changed << 6 & 458752 | 64 | 0, 17);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).labelSpacing, composer, 0);
        // (changed >> 6) & 14 moves label's group from bits 7 to 9 down to bits 1 to 3, the slot
        // of the first argument. The text style is the o field of the f3_2 read from g3_2.a_5.
        c3_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((f3_2) composer.u(g3_2.a_5)).o, composer, (changed >> 6) & 14, 0, 32762);
        // These four W calls (false, true, false, false) end the item, in the same order
        // toolSizeContent uses after its sizes row.
        composer.W(false);
        composer.W(true);
        composer.W(false);
        composer.W(false);
        m2 scope = composer.Z();
        if (scope != null) {
            final class ItemRecomposeLambda extends sd.k_2 implements p_2 {
                public ItemRecomposeLambda() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 innerComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    toolSizeItem(painter, isSelected, label, onClick, innerComposer, f7.a_2.F1(changed | 1));
                    return fd.p_2.a;
                }
            }
            // Uses the same replay scheme as toolSizePopup, capturing painter, isSelected, label
            // and onClick.
            scope.d = new ItemRecomposeLambda();
        }
    }

    // ==================== TOOL SIZE CONTENT ====================

    public static final void toolSizeContent(String label, String description, boolean isInfoExpanded, ViewState.Icon.ToolGroup.ToolSize selectedPaintingToolSize, List paintingToolSizes, l_2 onToolSizeChanged, rd.a_2 onInfoIconClicked, j_2 parentComposer, int changed) {
        // Builds a column padded by popupPadding with three parts in order: a full-width header
        // row, the optional description, then a full-width row of size items spaced by
        // itemSpacing. Each entry of paintingToolSizes becomes one toolSizeItem.
        k_2 composer = parentComposer.q(1898452525);
        e_2.a_2 companion = e_2.a_2.c;
        e_2 paddedModifier = androidx.compose.foundation.layout.d_2.l(companion, WindowSizeDimens.currentMargin(composer).popupPadding);
        composer.e(-483455358);
        c0_2 columnPolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, composer);
        composer.e(-1323940314);
        e2_2 columnLocals = composer.R();
        l1.h_2.f_4.getClass();
        l1.c0_2$a nodeFactory = l1.h_2.a_2.b_4;
        n0.a_2 columnContent = t_2.b(paddedModifier);
        // applier is declared as g0.d_2, so each instanceof check below fails only when it is
        // null, which leads to a0.a_2.P() and throw null. The same test guards all three layout
        // blocks.
        g0.d_2 applier = composer.a_5;
        if (!(applier instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(nodeFactory);
        } else {
            composer.C();
        }
        l1.h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
        a0.a_2.n0(composer, columnPolicy, setMeasurePolicy);
        l1.h_2$a_2$e setLocals = l1.h_2.a_2.e_4;
        a4.c_2.j(0, columnContent, d.a_2.d(composer, columnLocals, setLocals, composer), composer, 2058660585);
        // The header row fills the width (1.0F) and uses arrangement s.b_2.e with alignment
        // r0.a_2.a_3.k for the label and the info icon.
        e_2 headerModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
        s.b_2$e headerArrangement = s.b_2.e;
        r0.b_2.b_3 headerAlignment = r0.a_2.a_3.k;
        composer.e(693286680);
        c0_2 headerPolicy = h1_2.a(headerArrangement, headerAlignment, composer);
        composer.e(-1323940314);
        e2_2 headerLocals = composer.R();
        n0.a_2 headerContent = t_2.b(headerModifier);
        if (!(applier instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(nodeFactory);
        } else {
            composer.C();
        }
        a4.c_2.j(0, headerContent, x0_2.g(composer, headerPolicy, setMeasurePolicy, composer, headerLocals, setLocals, composer), composer, 2058660585);
        s3_2 typographyLocal = g3_2.a_5;
        // The label takes group 0 of changed unshifted, because it is the first argument in both
        // this call and the enclosing one.
        c3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((f3_2) composer.u(typographyLocal)).f, composer, changed & 14, 0, 32766);
        PainterIcon iconButton = PainterIcon.INSTANCE;
        float iconSize = WindowSizeDimens.currentPadding(composer).contentSpacing;
        z0.c_2 infoPainter = o1.b_2.a(com.prirelia.glaze.R.drawable.ic_info, composer);
        // The info icon's tint reflects the toggle: accent while isInfoExpanded, neutral
        // otherwise. The icon size is contentSpacing, and clicks go to onInfoIconClicked.
        long infoTint = isInfoExpanded ? BackgroundColors.accent : BackgroundColors.neutral;
        long infoBackground = w0.t_2.f;
        // changed >> 3 serves two calls. With & 458752 it moves onInfoIconClicked from bits 19 to
        // 21 into bits 16 to 18 for renderStatic. With & 14 below it moves description from bits 4
        // to 6 into bits 1 to 3 for its text call.
        int shifted = changed >> 3;
        iconButton.renderStatic(null, infoPainter, infoTint, infoBackground, iconSize, onInfoIconClicked, composer, shifted & 458752 | 3136 | 0, 1);
        e0.h_2.h(composer, false, true, false, false);
        // e(-1519711341) runs before the check and W(false) after it on both paths. The spacer and
        // the description text in textSecondary are emitted only while isInfoExpanded.
        composer.e(-1519711341);
        if (isInfoExpanded) {
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).descriptionSpacing, composer, 0);
            a0_2 descriptionStyle = ((f3_2) composer.u(typographyLocal)).l;
            c3_2.b(description, null, BackgroundColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composer, shifted & 14, 0, 32762);
        }
        composer.W(false);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).dividerSpacing, composer, 0);
        // Between the header and the sizes come a dividerSpacing spacer, then f7.a_2.r0 with
        // dividerThickness and neutral, then a contentSpacing spacer.
        f7.a_2.r0(WindowSizeDimens.currentMargin(composer).dividerThickness, 0, 1, BackgroundColors.neutral, composer, null);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).contentSpacing, composer, 0);
        e_2 sizesModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
        float itemSpacing = WindowSizeDimens.currentPadding(composer).itemSpacing;
        s.b_2.g_2 sizesArrangement = s.b_2.g(itemSpacing);
        composer.e(693286680);
        c0_2 sizesPolicy = h1_2.a(sizesArrangement, r0.a_2.a_3.j, composer);
        composer.e(-1323940314);
        e2_2 sizesLocals = composer.R();
        n0.a_2 sizesContent = t_2.b(sizesModifier);
        if (!(applier instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(nodeFactory);
        } else {
            composer.C();
        }
        // Unlike the two earlier blocks, this row calls sizesContent.U directly and then
        // e(2058660585), whereas the others passed that constant into a4.c_2.j.
        sizesContent.U(x0_2.g(composer, sizesPolicy, setMeasurePolicy, composer, sizesLocals, setLocals, composer), composer, 0);
        composer.e(2058660585);
        // The unchecked cast treats each element as a ToolSize, whose subtype L, M or S picks the
        // label resource. Any other subtype throws fd.f_2 at that element, so later sizes get no
        // item.
        for (ViewState.Icon.ToolGroup.ToolSize toolSize : (List<ViewState.Icon.ToolGroup.ToolSize>) paintingToolSizes) {
            int labelRes;
            if (toolSize instanceof ViewState.Icon.ToolGroup.ToolSize.SizeL) {
                labelRes = com.prirelia.glaze.R.string.tool_size_l;
            } else if (toolSize instanceof ViewState.Icon.ToolGroup.ToolSize.SizeM) {
                labelRes = com.prirelia.glaze.R.string.tool_size_m;
            } else {
                if (!(toolSize instanceof ViewState.Icon.ToolGroup.ToolSize.SizeS)) {
                    throw new fd.f_2();
                }
                labelRes = com.prirelia.glaze.R.string.tool_size_s;
            }
            // Each item gets its icon from getIconResId, the selected flag from i_2.a(toolSize,
            // selectedPaintingToolSize), its label from f_2.T0, and a ToolSizeSelectLambda, so a
            // click hands this size to onToolSizeChanged. The flags are a fixed 8.
            toolSizeItem(o1.b_2.a(toolSize.getIconResId(), composer), i_2.a(toolSize, selectedPaintingToolSize), f_2.T0(labelRes, composer), new ToolSizeSelectLambda(onToolSizeChanged, toolSize), composer, 8);
        }
        e0.h_2.h(composer, false, true, false, false);
        composer.W(false);
        composer.W(true);
        composer.W(false);
        composer.W(false);
        m2 scope = composer.Z();
        if (scope != null) {
            // The stored lambda keeps all seven arguments plus changed, so the repeated call lays
            // out the same content with the same callbacks.
            scope.d = new ToolSizeContentRecomposeLambda(label, description, isInfoExpanded, selectedPaintingToolSize, paintingToolSizes, onToolSizeChanged, onInfoIconClicked, changed);
        }
    }
}
