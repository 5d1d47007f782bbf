/*
 * Runs on the GL thread as the start of a gesture. In stylus mode it sends one point and the
 * pressure to the session viewport as a stroke sample and sets isPencil. TouchMoveTask and
 * TouchUpTask read that flag to decide whether a stroke is open. Finger mode starts nothing here;
 * it only checks that an existing session has its viewport, and leaves stroke and pinch start to
 * the first move. Nothing happens when the renderer has no session.
 */
package com.prirelia.painting.presentation.component.glsurface;

import brush.BrushStroke;

import app.input.CanvasPoint;

import gd.CollectionsKt___CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.painting.PaintingRenderer;
import app.painting.PaintingController;

import sd.Intrinsics;

/**
 * Handles the first touch of a gesture. Mode 0 is used for a stylus, mode 1 for a finger.
 */
public final class TouchDownTask implements Runnable {
    public final int mode;
    public final PaintingRenderer renderer;
    /**
     * The list the touch handler built for this event, one entry per pointer.
     */
    public final List<CanvasPoint> points;
    public final float pressure;

    public TouchDownTask(PaintingRenderer renderer, ArrayList<CanvasPoint> points, float pressure, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.points = points;
        this.pressure = pressure;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PaintingController session = renderer.session;
                if (session != null) {
                    BrushStroke viewport = session.viewport;
                    if (viewport == null) {
                        // A session whose viewport was never assigned fails here; the throw after
                        // it is reached only if this call returns.
                        Intrinsics.throwUninitializedPropertyAccessException("viewport");
                        throw null;
                    }
                    // A null result sends no stroke sample, but isPencil is still set below.
                    CanvasPoint point = (CanvasPoint) CollectionsKt___CollectionsKt.d2(points);
                    if (point != null) {
                        viewport.notifyStroke(point, pressure);
                    }
                    viewport.isPencil = true;
                }
                return;
            }
            default: {
                PaintingController session = renderer.session;
                // Finger input only checks the viewport here; its state changes start in
                // TouchMoveTask.
                if (session != null && session.viewport == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewport");
                    throw null;
                }
                return;
            }
        }
    }
}
