/*
 * Composable slot that draws the canvas size label of one painting. It converts the painting's
 * canvas width and height into the captured unit of measure and passes both, together with that
 * unit, to AnnotatedTextComponents.CanvasSizeLabel.
 */
package com.prirelia.dashboard.presentation;

import app.image.AnnotatedTextComponents;

import app.model.CanvasSize;
import app.model.UnitOfMeasure;

import g0.f0_2;
import g0.w1_2;

import rd.p_2;

public final class PaintingCardLambda extends sd.k_2 implements p_2 {

    public final UnitOfMeasure $unitOfMeasure;
    public final DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel $paintingItem;
    public final int $changed;

    public PaintingCardLambda(UnitOfMeasure unitOfMeasure,
            DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel $paintingItem2, int $changed) {
        super(2);
        this.$unitOfMeasure = unitOfMeasure;
        this.$paintingItem = $paintingItem2;
        this.$changed = $changed;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        g0.j_2 $composer2 = (g0.j_2) composer;
        // The label is skipped, with only y() called, when the incoming flags masked with 11 equal
        // 2 and t() returns true.
        if ((((Number) changed).intValue() & 11) == 2 && $composer2.t()) {
            $composer2.y();
        } else {
            w1_2 invocationKey = f0_2.a;
            AnnotatedTextComponents components = AnnotatedTextComponents.INSTANCE;
            DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel paintingItem = this.$paintingItem;
            CanvasSize canvasSize = paintingItem.canvasSize;
            UnitOfMeasure unitOfMeasure = this.$unitOfMeasure;
            // The flag argument comes from the captured $changed, not from the one passed to L0.
            // It is shifted right by 3, masked with 14, then ORed with 576; for $changed 48 that
            // is 6 | 576 = 582.
            components.CanvasSizeLabel(unitOfMeasure, canvasSize.getWidth(unitOfMeasure),
                    paintingItem.canvasSize.getHeight(unitOfMeasure), 0, 0L, null, $composer2,
                    $changed >> 3 & 14 | 576 | 0, 56);
        }
        return fd.p_2.a;
    }
}
