/*
 * Runs on the GL thread at the end of a gesture and closes what the earlier tasks opened. In both
 * modes an open stroke (isPencil) is finished through the viewport's onStrokeEnd callback, and
 * isPencil and isErasing are cleared. Finger mode also ends a pinch by zeroing the pan offset and
 * moving the viewport centre to the middle of its bounds. It clears isPressed as well, so the next
 * move captures a fresh reference list. Stylus mode leaves isPressed as it was.
 */
package com.prirelia.painting.presentation.component.glsurface;

import brush.Viewport;
import brush.BrushStroke;

import kotlin.Unit;

import app.input.CanvasPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.painting.PaintingRenderer;
import app.painting.PaintingController;

import sd.Intrinsics;

/**
 * Handles the end of a gesture. Mode 0 is used for a stylus, mode 1 for fingers.
 */
public final class TouchUpTask implements Runnable {
    public final int mode;
    public final PaintingRenderer renderer;
    public final List<CanvasPoint> points;

    public TouchUpTask(PaintingRenderer renderer, ArrayList<CanvasPoint> points, float pressure, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.points = points;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Without a session the release is ignored.
                PaintingController session = renderer.session;
                if (session != null) {
                    BrushStroke viewport = session.viewport;
                    if (viewport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewport");
                        throw null;
                    }
                    // A stylus gesture with a session always has isPencil set, because
                    // TouchDownTask sets it, so its release reports a stroke end.
                    if (viewport.isPencil) {
                        Function0<Unit> onStrokeEnd = viewport.onStrokeEnd;
                        if (onStrokeEnd != null) {
                            onStrokeEnd.invoke();
                        }
                    }

                    // Cleared so a pinch flag left over from finger input cannot block the next
                    // one-finger stroke.
                    viewport.isErasing = false;
                    viewport.isPencil = false;
                }
                return;
            }
            default: {
                PaintingController session = renderer.session;
                if (session != null) {
                    BrushStroke viewport = session.viewport;
                    if (viewport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewport");
                        throw null;
                    }
                    // A one-finger tap that stayed within 30 units of its reference never set
                    // isPencil, so no stroke end is reported for it.
                    if (viewport.isPencil) {
                        Function0<Unit> onStrokeEnd = viewport.onStrokeEnd;
                        if (onStrokeEnd != null) {
                            onStrokeEnd.invoke();
                        }
                    }
                    // Only after a pinch is the pan reset and the centre moved to the middle of
                    // the bounds; for example, left 0 and width 1080 give a centre x of 540.
                    if (viewport.isErasing) {
                        // reset the pan and centre the view on its bounds
                        viewport.offset = new float[]{0.0F, 0.0F};
                        // The centre array is written in place rather than replaced.
                        float[] viewCenter = viewport.center;
                        Viewport bounds = viewport.viewport;
                        viewCenter[0] = bounds.width / 2.0F + bounds.left;
                        viewCenter[1] = bounds.height / 2.0F + bounds.top;
                    }

                    // Clearing isPressed makes the next finger move store a new reference point
                    // list.
                    viewport.isPressed = false;
                    viewport.isPencil = false;
                    viewport.isErasing = false;
                }
                return;
            }
        }
    }
}
