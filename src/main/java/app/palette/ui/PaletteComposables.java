/*
 * Composable functions that build the color selection dialog and its palette. ColorSelectionDialog
 * resolves a view model, reads its state into uiState, and shows an AppDialog whose content is a
 * DragAndDropProvider. The panel, grid, column and preview functions lay colors out as drag
 * targets or drop targets. ColorSlot draws one slot, with an optional DashedDivider, inside a box.
 * Every function opens its group with parentComposer.q and a fixed key. It then asks composer.Z()
 * for a scope, and when one exists it stores in scope.d an object built from its own arguments.
 */
package app.palette.ui;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dialog.Dialogs;
import app.dimens.BackgroundColors;
import app.dimens.CurrentDimens;
import app.dimens.WindowSizeDimens;
import app.image.SpacerItem;
import app.ui.Buttons;

import model.ColorItem;
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.m2;
import g0.r3;
import g0.t1_2;

import java.util.List;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import s.b_2$h;
import s.h1_2;
import s.j1_2;

public final class PaletteComposables {
    /**
     * Draws DashedLineCanvas in a box sized by size, unless the flag check allows skipping.
     */
    public static final void DashedDivider(float size, g0.j_2 parentComposer, int changed) {
        g0.k_2 composer = parentComposer.q(-14905075);
        // When bits 0xe of changed are 0, a size flag is ORed in: 4 if composer.g(size) is true,
        // otherwise 2. Example: changed 0 with g false gives 2, and 2 & 0xb is 2, so if
        // composer.t() is true the draw is skipped through composer.y(). With g true, 4 & 0xb is 0
        // and the divider is drawn.
        if ((((changed & 0xe) == 0 ? (composer.g(size) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.t()) {
            composer.y();
        } else {
            p.p_2.a(androidx.compose.foundation.layout.d_2.j(androidx.compose.ui.e_2.a_2.c, size), DashedLineCanvas.INSTANCE,
                    composer, 48);
        }
        m2 scope = composer.Z();
        if (scope != null) {
            // Keeps size and changed, and calls DashedDivider again with changed | 1 passed
            // through F1.
            final class DividerContent extends sd.k_2 implements rd.p_2 {
                public DividerContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object o, Object o2) {
                    g0.j_2 restartComposer = (g0.j_2) o;
                    int updatedChanged = f7.a_2.F1(changed | 1);
                    PaletteComposables.DashedDivider(size, restartComposer, updatedChanged);
                    return fd.p_2.a;
                }
            }
            scope.d = new DividerContent();
        }
    }

    /**
     * defaults bit 1 marks dividerSize, bit 2 marks showDivider and bit 4 marks content. When the
     * defaults are applied, they become the current margin's dividerHeight, true, and
     * ComposableHolder.placeholderContent.
     */
    public static final void ColorSlot(float dividerSize, boolean showDivider,
            rd.p_2<? super g0.j_2, ? super Integer, fd.p_2> content, g0.j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g0.k_2 composer = parentComposer.q(1668447000);
        if ((changed & 0xe) == 0) {
            int sizeFlag;
            // A defaulted dividerSize is never passed to composer.g and always gets flag 2, even
            // when its bits in changed are 0.
            if ((defaults & 1) == 0 && composer.g(dividerSize)) {
                sizeFlag = 4;
            } else {
                sizeFlag = 2;
            }
            dirty = sizeFlag | changed;
        }
        int showDividerDefault = defaults & 2;
        // A defaulted showDivider gets both bits 0x30, so composer.c is not asked. Otherwise
        // composer.c chooses 32 or 16.
        if (showDividerDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(showDivider) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        rd.p_2 slotContent;
        // When content's bits in changed are already set (for example 0x180 from PaletteSlot),
        // composer.l is not asked about it.
        if (contentDefault != 0) {
            dirty |= 0x180;
            slotContent = content;
        } else if ((changed & 0x380) == 0) {
            slotContent = content;
            dirty |= composer.l(content) ? 256 : 128;
        } else {
            slotContent = content;
        }
        // 0x2db is octal 1333 and 146 is octal 222. Skipping needs bits 1, 4 and 7 set and bits 0,
        // 3, 6 and 9 clear in dirty, and composer.t() true.
        if ((dirty & 0x2db) == 146 && composer.t()) {
            composer.y();
        } else {
            composer.B0();
            // With bit 1 set in changed and composer.d0() false, the defaults are not applied. The
            // values passed in are kept, and only a defaulted dividerSize has its flag bits
            // cleared.
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.y();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else {
                // On this path each defaulted parameter is replaced. Clearing 0xe means the size
                // flag no longer describes the passed value.
                if ((defaults & 1) != 0) {
                    dividerSize = WindowSizeDimens.currentMargin(composer).dividerHeight;
                    dirty &= ~0xe;
                }
                if (showDividerDefault != 0) {
                    showDivider = true;
                }
                if (contentDefault != 0) {
                    slotContent = ComposableHolder.placeholderContent;
                }
            }
            composer.X();
            r0.b_2 alignment = r0.a_2.a_3.e;
            composer.e(733328855);
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
            j1.c0_2 measurePolicy = s.g_2.c(alignment, false, composer);
            composer.e(-1323940314);
            e2_2 localMap = composer.R();
            c0_2$a constructor = l1.h_2.a_2.b_4;
            n0.a_2 boxContent = j1.t_2.b(companion);
            // Layout goes on only when composer.a_5 is a g0.d_2. Otherwise a0.a_2.P() is called
            // and null is thrown, which raises a NullPointerException if P returns.
            if (!(composer.a_5 instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.M) {
                composer.B(constructor);
            } else {
                composer.C();
            }
            a0.a_2.n0(composer, measurePolicy, l1.h_2.a_2.f_4);
            a4.c_2.k(0, boxContent, d.a_2.d(composer, localMap, l1.h_2.a_2.e_4, composer), composer, 2058660585,
                    1446660527);
            // The divider is emitted before the slot content in the same box and gets only the
            // size flag bits, dirty & 0xe.
            if (showDivider) {
                DashedDivider(dividerSize, composer, dirty & 0xe);
            }
            composer.W(false);
            // dirty >> 6 & 0xe moves content's flag bits from 0x380 down to 0xe. For example,
            // 0x100 becomes 0x4 and 0x180 becomes 0x6.
            e0.h_2.g(dirty >> 6 & 0xe, slotContent, composer, false, true, false);
            composer.W(false);
        }
        m2 scope = composer.Z();
        if (scope != null) {
            // The restart object captures the resolved values, so it sees the defaulted size,
            // divider flag and content. defaults is passed on unchanged.
            float finalSize = dividerSize;
            boolean finalShowDivider = showDivider;
            rd.p_2 finalContent = slotContent;
            final class ExpandableBlock extends sd.k_2 implements rd.p_2 {
                public ExpandableBlock() {
                    super(2);
                }

                @Override
                public final Object L0(Object o2, Object o3) {
                    g0.j_2 restartComposer = (g0.j_2) o2;
                    PaletteComposables.ColorSlot(finalSize, finalShowDivider, finalContent, restartComposer,
                            f7.a_2.F1(changed | 1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new ExpandableBlock();
        }
    }

    /**
     * defaults bits 1, 2, 4, 8, 0x10 and 0x20 mark show, isUnlocked, onDismissRequest,
     * onSelectedColorChanged, onUpgradePlanClicked and viewModel as defaulted. Each parameter owns
     * three bits of dirty, starting at bit 1: 0xe, 0x70, 0x380, 0x1c00, 0xe000 and 0x70000.
     */
    public static final void ColorSelectionDialog(boolean show, boolean isUnlocked, rd.a_2<fd.p_2> onDismissRequest,
            rd.l_2<? super String, fd.p_2> onSelectedColorChanged, rd.a_2<fd.p_2> onUpgradePlanClicked,
            ColorSelectionViewModel viewModel, g0.j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g0.k_2 composer = parentComposer.q(2067154658);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.c(show) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(isUnlocked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.l(onDismissRequest) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.l(onSelectedColorChanged) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.l(onUpgradePlanClicked) ? 16384 : 8192;
        }
        int viewModelDefault = defaults & 0x20;
        // viewModel is never compared. When it is defaulted it gets only bit 0x10000; otherwise
        // its bits stay as they were in changed.
        if (viewModelDefault != 0) {
            dirty |= 0x10000;
        }
        // The mask 0x5b6db is octal 1333333 and 74898 is octal 222222. Skipping needs bits 1, 4,
        // 7, 10, 13 and 16 set and bits 0, 3, 6, 9, 12, 15 and 18 clear. It also needs a defaulted
        // viewModel, so a passed-in viewModel always leads to recomposition.
        if (viewModelDefault == 32 && (0x5b6db & dirty) == 74898 && composer.t()) {
            composer.y();
        } else {
            composer.B0();
            ColorSelectionViewModel resolvedViewModel;
            // Same rule as in ColorSlot: with bit 1 of changed set and composer.d0() false, the
            // passed viewModel is kept and no new one is fetched.
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.y();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70000;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                // Default view model comes from the current ViewModelStoreOwner
                composer.e(-550968255);
                ViewModelStoreOwner owner = x3.a_2.a(composer);
                // Without an owner there is nothing to resolve the view model from, so the call
                // fails with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                zc.e_2 factory = androidx.activity.r_2.S(owner, composer);
                composer.e(564614654);
                ViewModel createdViewModel = x3.b_2.b(ColorSelectionViewModel.class, owner, factory,
                        composer);
                // The two W(false) calls close, innermost first, the groups opened with keys
                // 564614654 and -550968255.
                composer.W(false);
                composer.W(false);
                resolvedViewModel = (ColorSelectionViewModel) createdViewModel;
                // Once the view model is resolved, its flag bits in 0x70000 are cleared.
                dirty &= ~0x70000;
            } else {
                resolvedViewModel = viewModel;
            }
            composer.X();
            r3 uiState = v3.b_2.a(resolvedViewModel.state, composer);
            // The parameter is overwritten, so the restart object captures the resolved instance
            // instead of the original argument.
            viewModel = resolvedViewModel;
            ColorSelectionViewModel dialogViewModel = resolvedViewModel;
            int dialogDirty = dirty;
            final class ColorPickerDialogContent extends sd.k_2 implements rd.p_2 {
                public ColorPickerDialogContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object o2, Object o3) {
                    g0.j_2 contentComposer = (g0.j_2) o2;
                    // The content skips drawing when its flags & 0xb equal 2 and
                    // contentComposer.t() is true.
                    if ((((Number) o3).intValue() & 0xb) == 2 && contentComposer.t()) {
                        contentComposer.y();
                    } else {
                        // The provider is sized to the current margin's dialogWidth and
                        // dialogHeight. Its content gets the unlock flag, the resolved view model,
                        // dialogDirty, uiState and both callbacks.
                        ColorPaletteDragAndDropKt.DragAndDropProvider(androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.e_2.a_2.c,
                                        WindowSizeDimens.currentMargin(contentComposer).dialogWidth),
                                WindowSizeDimens.currentMargin(contentComposer).dialogHeight),
                                n0.b_2.b(contentComposer, 1048864037, new ColorPaletteDragAndDropLambda(isUnlocked,
                                        dialogViewModel, onUpgradePlanClicked, dialogDirty, (r3) uiState,
                                        onSelectedColorChanged)),
                                contentComposer, 48, 0);
                    }
                    return fd.p_2.a;
                }
            }
            // Flags for AppDialog keep show's bits (dirty & 0xe), set 0x180, and shift
            // onDismissRequest's bits from 0x380 down by 3 into 0x70. For example, dirty 0x100
            // adds 0x20.
            Dialogs.AppDialog(dirty & 0xe | 0x180 | dirty >> 3 & 0x70, composer, onDismissRequest,
                    n0.b_2.b(composer, 1483009825, new ColorPickerDialogContent()), show);
        }
        ColorSelectionViewModel restartViewModel = viewModel;
        m2 scope = composer.Z();
        if (scope != null) {
            final class ColorPickerDialog extends sd.k_2 implements rd.p_2 {
                public ColorPickerDialog() {
                    super(2);
                }

                @Override
                public final Object L0(Object o2, Object o3) {
                    g0.j_2 restartComposer = (g0.j_2) o2;
                    PaletteComposables.ColorSelectionDialog(show, isUnlocked, onDismissRequest, onSelectedColorChanged,
                            onUpgradePlanClicked, restartViewModel, restartComposer, f7.a_2.F1(changed | 1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new ColorPickerDialog();
        }
    }

    public static final void PaletteSlot(androidx.compose.ui.e_2 modifier, boolean isEmpty, z0.c_2 painter,
            g0.j_2 parentComposer, int changed) {
        g0.k_2 composer = parentComposer.q(-937555353);
        // The interaction source is stored in the composer. A new r.m_2 is created and stored with
        // P0 only while g0() still returns g0.j_2.a_2.a; later calls reuse the stored source.
        Object remembered = composer.g0();
        if (remembered == g0.j_2.a_2.a) {
            remembered = new r.m_2();
            composer.P0(remembered);
        }
        r.l_2 interactionSource = (r.l_2) remembered;
        // pressedState is read twice: once to choose pressedSlotSize over slotSize, and once as
        // showDivider for a filled slot.
        r3 pressedState = a.f_2.I(interactionSource, composer, 6);
        float slotSize;
        if ((Boolean) pressedState.getValue()) {
            // Each branch opens a group with its own key, and the W(false) after the if closes
            // whichever one was opened.
            composer.e(966763003);
            slotSize = WindowSizeDimens.currentMargin(composer).pressedSlotSize;
        } else {
            composer.e(966763033);
            slotSize = WindowSizeDimens.currentMargin(composer).slotSize;
        }
        composer.W(false);
        n0.a_2 slotContent;
        int slotDefaults;
        boolean showDivider;
        int slotChanged;
        // An empty slot passes null content with defaults 7. When ColorSlot applies its defaults,
        // it uses dividerHeight, a divider and the placeholder content. The false given here is
        // only kept if ColorSlot skips.
        if (isEmpty) {
            composer.e(966763078);
            slotContent = null;
            slotDefaults = 7;
            showDivider = false;
            slotChanged = 0;
        } else {
            composer.e(966763115);
            showDivider = (Boolean) pressedState.getValue();
            slotContent = n0.b_2.b(composer, -1822469717,
                    new SurfaceContent(modifier, slotSize, interactionSource, painter));
            // Only dividerSize is defaulted here. slotChanged 384 (0x180) fills content's flag
            // bits, so ColorSlot does not compare the content.
            slotDefaults = 1;
            slotChanged = 384;
        }
        ColorSlot(0.0F, showDivider, slotContent, composer, slotChanged, slotDefaults);
        composer.W(false);
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ColorSelectionLambda(modifier, isEmpty, painter, changed);
        }
    }

    public static final void ColorDropTarget(rd.l_2 onDrop, ColorItem color, float size, g0.j_2 parentComposer,
            int changed) {
        g0.k_2 composer = parentComposer.q(-1736322824);
        // The drop highlight gets null as its first argument. Its content is a
        // ColorPaletteDropTargetLambda built from size, changed, color and onDrop.
        ColorPaletteDragAndDropKt.ColorPaletteDropHighlight(null,
                n0.b_2.b(composer, -1357875041, new ColorPaletteDropTargetLambda(size, changed, color, onDrop)),
                composer, 48, 1);
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ColorPaletteDropTargetContent(size, changed, color, onDrop);
        }
    }

    public static final void DraggableColorsColumn(j1_2 rowScope, boolean expanded, List colors,
            rd.p_2 onColorDropped, g0.j_2 parentComposer, int changed) {
        g0.k_2 composer = parentComposer.q(523744068);
        float itemHeight;
        // expanded chooses draggableHeight, otherwise draggableSmallHeight.
        // ColorListLazyColumnLambda receives this height together with the colors.
        if (expanded) {
            composer.e(-1052420557);
            itemHeight = WindowSizeDimens.currentMargin(composer).draggableHeight;
        } else {
            composer.e(-1052420511);
            itemHeight = WindowSizeDimens.currentMargin(composer).draggableSmallHeight;
        }
        composer.W(false);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
        androidx.compose.ui.e_2 columnModifier = rowScope.a(companion, 1.0F, true);
        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
        composer.e(-483455358);
        j1.c0_2 columnPolicy = s.j_2.a(s.b_2.b, horizontalAlignment, composer);
        composer.e(-1323940314);
        e2_2 localMap = composer.R();
        c0_2$a constructor = l1.h_2.a_2.b_4;
        n0.a_2 columnContent = j1.t_2.b(columnModifier);
        // The applier is read once here and checked again before the inner box is built.
        g0.d_2 applier = composer.a_5;
        if (!(applier instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(constructor);
        } else {
            composer.C();
        }
        h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
        a0.a_2.n0(composer, columnPolicy, setMeasurePolicy);
        h_2$a_2$e setLocalMap = l1.h_2.a_2.e_4;
        a4.c_2.j(0, columnContent, d.a_2.d(composer, localMap, setLocalMap, composer), composer, 2058660585);
        // A drag-and-drop icon and an xxxLarge spacer come above the box that holds the lazy
        // column.
        p.n0_2.a(o1.b_2.a(com.prirelia.glaze.R.drawable.ic_drag_and_drop, composer), null, null, null, null, 0.0F,
                null, composer, 56, 124);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).xxxLarge, composer, 0);
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.d_2.k(f7.a_2.Q0(companion,
                WindowSizeDimens.currentMargin(composer).colorSize, BackgroundColors.outline,
                y.f_2.a(WindowSizeDimens.currentMargin(composer).contentPaddingStart)),
                WindowSizeDimens.currentMargin(composer).contentPaddingTop,
                WindowSizeDimens.currentMargin(composer).contentPaddingEnd);
        j1.c0_2 boxPolicy = androidx.activity.f_2.d(composer, 733328855, r0.a_2.a_3.e, false, composer, -1323940314);
        e2_2 boxLocalMap = composer.R();
        n0.a_2 boxContent = j1.t_2.b(boxModifier);
        if (!(applier instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(constructor);
        } else {
            composer.C();
        }
        boxContent.U(x0_2.g(composer, boxPolicy, setMeasurePolicy, composer, boxLocalMap, setLocalMap, composer),
                composer, 0);
        composer.e(2058660585);
        float spacing = WindowSizeDimens.currentPadding(composer).small;
        CurrentDimens padding = WindowSizeDimens.currentPadding(composer);
        // The first padding value is mediumLarge when expanded, otherwise medium. The second
        // value, and the spacing between items, is the small padding.
        t.b_2.a(androidx.compose.foundation.layout.c_2.e(companion, expanded ? padding.mediumLarge : padding.medium,
                spacing), null, null, false, s.b_2.g(WindowSizeDimens.currentPadding(composer).small), null, null,
                false, new ColorListLazyColumnLambda(colors, itemHeight, onColorDropped), composer, 0, 238);
        e0.h_2.h(composer, false, true, false, false);
        // The W calls must stay matched with the e calls and the node start above. The sequence
        // false, true, false, false also ends the layouts in ColorPalettePanel and
        // ColorPreviewItem.
        composer.W(false);
        composer.W(true);
        composer.W(false);
        composer.W(false);
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ColorPaletteContentLambda(rowScope, expanded, colors, onColorDropped, changed);
        }
    }

    public static final void ColorPalettePanel(j1_2 rowScope, List colors, ColorItem selectedColor,
            List paletteColors, rd.l_2 onDragStart, rd.a_2 onDragEnd, rd.a_2 onActionClicked, g0.j_2 parentComposer,
            int changed) {
        g0.k_2 composer = parentComposer.q(-1689195930);
        androidx.compose.ui.e_2 rowModifier = rowScope.a(
                androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.e_2.a_2.c), 5.0F, true);
        r0.b_2.b_3 verticalAlignment = r0.a_2.a_3.k;
        composer.e(693286680);
        j1.c0_2 rowPolicy = h1_2.a(s.b_2.a, verticalAlignment, composer);
        composer.e(-1323940314);
        e2_2 localMap = composer.R();
        c0_2$a constructor = l1.h_2.a_2.b_4;
        n0.a_2 rowContent = j1.t_2.b(rowModifier);
        if (!(composer.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(constructor);
        } else {
            composer.C();
        }
        a0.a_2.n0(composer, rowPolicy, l1.h_2.a_2.f_4);
        rowContent.U(d.a_2.d(composer, localMap, l1.h_2.a_2.e_4, composer), composer, 0);
        composer.e(2058660585);
        float spacing = WindowSizeDimens.currentPadding(composer).large;
        // The lazy list spaces its items by the large padding. Its content gets both color lists,
        // the drag callbacks, the selected color and changed.
        t.b_2.a(null, null, null, false, new s.b_2.g_2(spacing, false, new s.e_2()), r0.a_2.a_3.n, null, false,
                new ColorLazyListContent(colors, paletteColors, onDragStart, onDragEnd, selectedColor, changed), composer,
                196608, 207);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).large, composer, 0);
        // changed >> 18 & 0xe moves onActionClicked's bits from 0x380000 down to 0xe. For example,
        // 0x100000 becomes 0x4.
        Buttons.ActionButton(onActionClicked, composer, changed >> 18 & 0xe);
        composer.W(false);
        composer.W(true);
        composer.W(false);
        composer.W(false);
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ColorPaletteContent(rowScope, colors, selectedColor, paletteColors, onDragStart,
                    onDragEnd, onActionClicked, changed);
        }
    }

    public static final void ColorPreviewItem(boolean isEmpty, ColorItem color, rd.l_2 onDragStart,
            rd.a_2 onDragEnd, ColorItem previewColor, g0.j_2 parentComposer, int changed) {
        g0.k_2 composer = parentComposer.q(64205339);
        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
        composer.e(-483455358);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
        j1.c0_2 columnPolicy = s.j_2.a(s.b_2.b, horizontalAlignment, composer);
        composer.e(-1323940314);
        e2_2 localMap = composer.R();
        c0_2$a constructor = l1.h_2.a_2.b_4;
        n0.a_2 columnContent = j1.t_2.b(companion);
        if (!(composer.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.M) {
            composer.B(constructor);
        } else {
            composer.C();
        }
        a0.a_2.n0(composer, columnPolicy, l1.h_2.a_2.f_4);
        a4.c_2.j(0, columnContent, d.a_2.d(composer, localMap, l1.h_2.a_2.e_4, composer), composer, 2058660585);
        // An empty item shows a ColorSlot with defaults 7. A filled one wraps a ColorPreview of
        // color and previewColor in a drag target.
        if (isEmpty) {
            composer.e(-1500009785);
            ColorSlot(0.0F, false, null, composer, 0, 7);
            composer.W(false);
        } else {
            composer.e(-1500009740);
            n0.a_2 preview = n0.b_2.b(composer, -1058376821, new ColorPreview(color, previewColor));
            // Shifting by 3 moves onDragStart's bits from 0x380 to 0x70 and onDragEnd's bits from
            // 0x1c00 to 0x380, the drag target's second and third positions. 0xc08 is ORed in as
            // fixed flags.
            int shifted = changed >> 3;
            ColorPaletteDragAndDropKt.ColorPaletteDragTarget(color, onDragStart, onDragEnd, preview, composer,
                    shifted & 0x70 | 0xc08 | shifted & 0x380);
            composer.W(false);
        }
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).medium, composer, 0);
        // color.name is read even for an empty item, so color must be non-null in both cases. The
        // text style is field c of composer.u(g3_2.a_5).
        c3_2.b(color.name, null, 0L, 0L, null, null, null, 0L, null, new c2.h_2(3), 0L, 0, false, 0, null,
                ((f3_2) composer.u(g3_2.a_5)).c, composer, 0, 0, 32254);
        composer.W(false);
        composer.W(true);
        composer.W(false);
        composer.W(false);
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ColorSwatchContent(isEmpty, color, onDragStart, onDragEnd, previewColor, changed);
        }
    }

    public static final void ColorsGrid(j1_2 rowScope, List colors, ColorItem selectedColor, List paletteColors,
            rd.l_2 onDragStart, rd.a_2 onDragEnd, g0.j_2 parentComposer, int changed) {
        g0.k_2 composer = parentComposer.q(986214856);
        androidx.compose.ui.e_2 gridModifier = rowScope.a(androidx.compose.ui.e_2.a_2.c, 5.0F, true);
        // Columns use the margin's cellSize. Two spacings come from the current padding: large is
        // passed first, and xLarge is passed second in horizontalArrangement.
        u.b_2.a_2 columns = new u.b_2.a_2(WindowSizeDimens.currentMargin(composer).cellSize);
        b_2$h startArrangement = s.b_2.a;
        s.b_2.g_2 horizontalArrangement = s.b_2.g(WindowSizeDimens.currentPadding(composer).xLarge);
        u.h_2.a(columns, gridModifier, null, null, false, s.b_2.g(WindowSizeDimens.currentPadding(composer).large),
                horizontalArrangement, null, false,
                new ColorGridContent(colors, paletteColors, onDragStart, onDragEnd, selectedColor, changed),
                composer, 0, 412);
        m2 scope = composer.Z();
        if (scope != null) {
            // The restart object gets the same row scope, lists, selection, callbacks and changed.
            scope.d = new ColorPickerContent(rowScope, colors, selectedColor, paletteColors, onDragStart, onDragEnd,
                    changed);
        }
    }
}
