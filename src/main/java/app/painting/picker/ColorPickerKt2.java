/*
 * Builds a row of color swatches. ColorPickerRow lays out the swatches with spacing from the
 * window dimens and emits one ColorSwatch per color. ColorSwatch draws a single painter with a
 * border when selected and a click handler. Each function opens composer groups, closes them
 * before returning, and registers a restart callback that calls itself again with the same
 * captured arguments. A click goes from ColorSwatch's cached wrapper to the per-color click
 * object, which hands the color's id to onClick.
 */
package app.painting.picker;

import fd.p_2;

import g0.e2_2;
import g0.k_2;
import g0.m2;

import j1.c0_2;
import j1.t_2;

import java.util.List;

import l1.c0_2$a;

import p.n0_2;

import model.ColorItem;

import rd.l_2;

import s.b_2$h;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

public final class ColorPickerKt2 {
    /**
     * Emits one swatch per entry of pickerColors, in list order and spaced by the window's item
     * spacing. An empty list emits none. A click reports the color's id, not the ColorItem.
     */
    public static final void ColorPickerRow(androidx.compose.ui.e_2 modifier, List<ColorItem> pickerColors, ColorItem selectedColor,
                                            l_2<? super String, p_2> onClick, g0.j_2 composer, int changed) {
        k_2 composerImpl = composer.q(-1689217509);
        b_2$h topArrangement = s.b_2.a;
        // The spacing is read from WindowSizeDimens.currentPadding on every pass, so a change in
        // the window dimens takes effect the next time the row is composed.
        s.b_2.g_2 spacedArrangement = s.b_2.g(WindowSizeDimens.currentPadding(composerImpl).itemSpacing);
        // Only the low bits of changed are kept for the modifier. They feed contentChanged below.
        int modifierChanged = changed & 0xe;
        composerImpl.e(-483455358);
        c0_2 measurePolicy = s.j_2.a(spacedArrangement, r0.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        e2_2 localMap = composerImpl.R();
        l1.h_2.f_4.getClass();
        c0_2$a nodeFactory = l1.h_2.a_2.b_4;
        n0.a_2 content = t_2.b(modifier);
        int contentChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Throws before any node is emitted when composerImpl.a_5 is not a g0.d_2, so nothing is
        // left half-built.
        if (!(composerImpl.a_5 instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composerImpl.s();
        // composerImpl.M selects the path. B is called with nodeFactory; otherwise C is called
        // with no factory.
        if (composerImpl.M) {
            composerImpl.B(nodeFactory);
        } else {
            composerImpl.C();
        }
        a0.a_2.n0(composerImpl, measurePolicy, l1.h_2.a_2.f_4);
        a4.c_2.j(contentChanged >> 3 & 0x70, content, d.a_2.d(composerImpl, localMap, l1.h_2.a_2.e_4, composerImpl), composerImpl, 2058660585);
        if (((modifierChanged >> 6 & 0x70 | 6) & 0x51) != 16 || !composerImpl.t()) {
            for (ColorItem color : pickerColors) {
                // Each click object captures the color of its own loop pass, so every swatch
                // reports its own id rather than the last one in the list.
                final class ColorPickerItemClick extends sd.k_2 implements rd.a_2 {
                    public ColorPickerItemClick() {
                        super(0);
                    }

                    @Override
                    public final Object C() {
                        // The id is read when the click happens, not when the swatch is built.
                        String name = color.id;
                        onClick.X(name);
                        return p_2.a;
                    }
                }
                // A new click object is built for every color on every pass. The painter comes
                // from imageRes, and the selected flag comes from comparing the color with
                // selectedColor.
                ColorSwatch(o1.b_2.a(color.imageRes, composerImpl), sd.i_2.a(color, selectedColor), new ColorPickerItemClick(),
                        composerImpl, 8);
            }
        } else {
            composerImpl.y();
        }
        // Keep these closing calls in this number and order. They pair with the opening e calls
        // and the node start above, and dropping or moving one unbalances the composer.
        composerImpl.W(false);
        composerImpl.W(true);
        composerImpl.W(false);
        composerImpl.W(false);
        // Z may return null, and then no restart callback is set. Otherwise scope.d gets a
        // callback that reruns the whole row with the same modifier, list, selection and onClick.
        m2 scope = composerImpl.Z();
        if (scope != null) {
            final class ColorPickerRowContent extends sd.k_2 implements rd.p_2 {
                public ColorPickerRowContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 nextComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming changed value is ignored. The rerun passes changed | 1 through
                    // F1 instead.
                    ColorPickerKt2.ColorPickerRow(modifier, pickerColors, selectedColor, onClick, nextComposer, f7.a_2.F1(changed | 1));
                    return p_2.a;
                }
            }
            scope.d = new ColorPickerRowContent();
        }
    }

    /**
     * Builds one swatch. The modifier chain is made from the shared shape and swatchSize, with a
     * border added only when selected. The painter is drawn with a click handler that forwards to
     * onClick.
     */
    public static final void ColorSwatch(z0.c_2 painter, boolean selected, rd.a_2<p_2> onClick, g0.j_2 composer, int changed) {
        k_2 composerImpl = composer.q(-1863608902);
        androidx.compose.ui.e_2 companion = androidx.compose.ui.e_2.a_2.c;
        y.e_2 shape = y.f_2.a;
        androidx.compose.ui.e_2 swatchModifier = androidx.compose.foundation.layout.d_2.j(a0.a_2.n(companion, shape),
                WindowSizeDimens.currentMargin(composerImpl).swatchSize);
        composerImpl.e(-2067483096);
        // Only the selected swatch gets a border
        androidx.compose.ui.e_2 borderModifier = selected ? f7.a_2.Q0(companion, WindowSizeDimens.currentMargin(composerImpl).selectionBorderWidth,
                BackgroundColors.selectionBorder, shape) : companion;
        composerImpl.W(false);
        androidx.compose.ui.e_2 combined = swatchModifier.i(borderModifier);
        // The click wrapper is cached in the slot. It is rebuilt only when J reports a different
        // onClick or the slot holds the empty marker. An unchanged onClick therefore keeps the
        // same wrapper object across passes.
        composerImpl.e(1157296644);
        boolean onClickChanged = composerImpl.J(onClick);
        Object clickSlot = composerImpl.g0();
        if (onClickChanged || clickSlot == g0.j_2.a_2.a) {
            final class ColorSwatchClick extends sd.k_2 implements rd.a_2 {
                public ColorSwatchClick() {
                    super(0);
                }

                @Override
                public final Object C() {
                    onClick.C();
                    return p_2.a;
                }
            }
            clickSlot = new ColorSwatchClick();
            composerImpl.P0(clickSlot);
        }
        composerImpl.W(false);
        // The painter is drawn with the combined size-and-border modifier, extended by the cached
        // click wrapper. The content description argument is null.
        n0_2.a(painter, null, androidx.compose.foundation.e_2.c(combined, (rd.a_2) clickSlot, 7), null, null, 0.0F, null,
                composerImpl, 56, 120);
        // Same restart pattern as the row. The callback captures painter, selected and onClick, so
        // a rerun draws the identical swatch.
        m2 scope = composerImpl.Z();
        if (scope != null) {
            final class ColorSwatchContent extends sd.k_2 implements rd.p_2 {
                public ColorSwatchContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 nextComposer = (g0.j_2) composerArg;
                    ((Number) changedArg).intValue();
                    int nextChanged = f7.a_2.F1(changed | 1);
                    boolean isSelected = selected;
                    rd.a_2<p_2> click = onClick;
                    ColorPickerKt2.ColorSwatch(painter, isSelected, click, nextComposer, nextChanged);
                    return p_2.a;
                }
            }
            scope.d = new ColorSwatchContent();
        }
    }
}
