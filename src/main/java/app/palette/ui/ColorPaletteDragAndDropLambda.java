/*
 * Lays out the drag-and-drop row from the current ColorSelectionViewModel.ViewState. The row holds
 * a DraggableColorsColumn, then three spacing elements, then either ColorsGrid or
 * ColorPalettePanel, chosen by isDropEnabled. The view model supplies the drag start and end
 * callbacks, and together with $onDropped it feeds the ColorSelectedHandler given to the column.
 * All state is read through $uiState each time U runs.
 */
package app.palette.ui;

import com.prirelia.painting.presentation.palette.ColorSelectionViewModel;

import app.dimens.WindowSizeDimens;
import app.image.SpacerItem;
import app.image.SpacerKt;

import g0.e2_2;
import g0.r3;

import l1.c0_2$a;

import s.h1_2;
import s.k1_2;

public final class ColorPaletteDragAndDropLambda extends sd.k_2 implements rd.q_2 {
    /**
     * True picks ColorsGrid with allColors; false picks ColorPalettePanel with basePlanColors.
     */
    public final boolean isDropEnabled;
    /**
     * Only bits 13-15 are used; they are shifted into bits 19-21 of the flags passed to
     * ColorPalettePanel.
     */
    public final int $paletteFlags;
    public final ColorSelectionViewModel $viewModel;
    /**
     * Passed only to ColorPalettePanel, next to the view model's own drag-end callback.
     */
    public final rd.a_2<fd.p_2> $onDragEnd;
    public final r3<ColorSelectionViewModel.ViewState> $uiState;
    public final rd.l_2<String, fd.p_2> $onDropped;

    public ColorPaletteDragAndDropLambda(boolean isDropEnabled, ColorSelectionViewModel colorSelectionViewModel, rd.a_2<fd.p_2> onDragEnd, int i, r3<ColorSelectionViewModel.ViewState> uiState, rd.l_2<? super String, fd.p_2> onDropped) {
        super(3);
        this.isDropEnabled = isDropEnabled;
        this.$viewModel = colorSelectionViewModel;
        this.$onDragEnd = onDragEnd;
        this.$paletteFlags = i;
        this.$uiState = uiState;
        this.$onDropped = (rd.l_2<String, fd.p_2>) onDropped;
    }

    @Override
    public final Object U(Object p1, Object p2, Object p3) {
        s.i_2 $this$ColorPaletteDragAndDropArea = (s.i_2) p1;
        g0.j_2 $composer = (g0.j_2) p2;
        int $changed = ((Number) p3).intValue();
        sd.i_2.f($this$ColorPaletteDragAndDropArea, "$this$ColorPaletteDragAndDropArea");
        // 0x51 tests bits 0, 4 and 6. The y() branch needs bit 4 set, bits 0 and 6 clear and
        // $composer.t() true; otherwise the whole row is built.
        if (($changed & 0x51) == 16 && $composer.t()) {
            $composer.y();
        } else {
            rd.a_2<fd.p_2> onDragEnd = this.$onDragEnd;
            $composer.e(693286680);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.c;
            j1.c0_2 measurePolicy = h1_2.a(s.b_2.a, r0.a_2.a_3.j, $composer);
            $composer.e(-1323940314);
            e2_2 localMap = $composer.A();
            c0_2$a factory = l1.h_2.a_2.b_4;
            n0.a_2 materializer = j1.t_2.b(modifier);
            // If w() is not a g0.d_2, a0.a_2.P() runs, and should it return, throw null raises
            // NullPointerException, so nothing below executes.
            if (!($composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            $composer.s();
            if ($composer.n()) {
                $composer.B(factory);
            } else {
                $composer.C();
            }
            a0.a_2.n0($composer, measurePolicy, l1.h_2.a_2.f_4);
            e0.h_2.f(0, materializer, d.a_2.c($composer, localMap, l1.h_2.a_2.e_4, $composer), $composer, 2058660585);
            k1_2 rowScope = k1_2.a;
            r3<ColorSelectionViewModel.ViewState> uiState = this.$uiState;
            ColorSelectionViewModel viewModel;
            // hasDraggedItem and pickerColors come from the current ViewState. The view model is
            // kept in viewModel because both branches below build their drag callbacks from it.
            PaletteComposables.DraggableColorsColumn(rowScope, uiState.getValue().getHasDraggedItem(), uiState.getValue().pickerColors, new ColorSelectedHandler(viewModel = this.$viewModel, this.$onDropped), $composer, 518);
            // Medium spacing, then an element sized from small spacing, then medium spacing again
            // separate the column from the grid or panel that follows.
            SpacerItem.Spacer(WindowSizeDimens.currentSpacing($composer).medium, $composer, 0);
            SpacerKt.spacer(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.d_2.b(modifier),
                    WindowSizeDimens.currentSpacing($composer).small), $composer, 0, 0);
            SpacerItem.Spacer(WindowSizeDimens.currentSpacing($composer).medium, $composer, 0);
            if (this.isDropEnabled) {
                $composer.e(-1639106863);
                // ColorDragStartAdapter and ColorDragEndRef forward drag start and drag end to the
                // same view model.
                PaletteComposables.ColorsGrid(rowScope, uiState.getValue().allColors, uiState.getValue().draggedItem, uiState.getValue().pickerColors, new ColorDragStartAdapter(viewModel), new ColorDragEndRef(viewModel), $composer, 4678);
            } else {
                $composer.e(-1639106470);
                // Example: $paletteFlags 0x2000 gives 0x80000 after shifting and masking, which
                // OR'd with 0x1246 becomes 0x81246. $onDragEnd is passed alongside
                // ColorDragEndRefAlt.
                PaletteComposables.ColorPalettePanel(rowScope, uiState.getValue().basePlanColors, uiState.getValue().draggedItem, uiState.getValue().pickerColors, new ColorDragStartRef(viewModel), new ColorDragEndRefAlt(viewModel), onDragEnd, $composer, this.$paletteFlags << 6 & 0x380000 | 0x1246);
            }
            $composer.H();
            $composer.H();
            $composer.I();
            $composer.H();
            $composer.H();
        }
        return fd.p_2.a;
    }
}
