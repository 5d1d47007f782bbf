/*
 * Runs on the GL thread for each move event and updates the session viewport. A stylus move sends
 * one point and the pressure as a stroke sample. A finger move first keeps a reference point list
 * in viewport.points, captured on the first move of a press and held until TouchUpTask clears
 * isPressed. It then branches on the pointer count: one finger draws once it has moved far enough,
 * and two fingers pinch to zoom and pan. isPencil marks an open stroke and isErasing a pinch in
 * progress. Here they exclude each other, since a second finger ends the stroke and a pinch blocks
 * one-finger drawing until release.
 */
package com.prirelia.painting.presentation.component.glsurface;

import brush.BrushStroke;

import kotlin.Unit;

import app.input.CanvasPoint;

import gd.CollectionsKt___CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.painting.PaintingRenderer;
import app.painting.PaintingController;

import sd.Intrinsics;

/**
 * Handles a move of the pointers. Mode 0 is used for a stylus, mode 1 for fingers.
 */
public final class TouchMoveTask implements Runnable {
    public final int mode;
    public final PaintingRenderer renderer;
    public final List<CanvasPoint> points;
    /**
     * Pressure of the first pointer, already set to 1.0 when reported as 0.
     */
    public final float pressure;

    public TouchMoveTask(PaintingRenderer renderer, ArrayList<CanvasPoint> points, float pressure, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.points = points;
        this.pressure = pressure;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Without a session the move is ignored.
                PaintingController session = renderer.session;
                if (session != null) {
                    BrushStroke viewport = session.viewport;
                    if (viewport == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewport");
                        throw null;
                    }
                    // As on stylus down, a null point sends nothing; isPencil is left unchanged
                    // here.
                    CanvasPoint point = (CanvasPoint) CollectionsKt___CollectionsKt.d2(points);
                    if (point != null) {
                        viewport.notifyStroke(point, pressure);
                    }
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
                    // Pointer count of this event picks the branch below; three or more fingers
                    // change nothing after the capture step.
                    int pointerCount = points.size();

                    // The first finger move of a press stores this event's points as the
                    // reference; later moves keep it until TouchUpTask resets isPressed.
                    if (!viewport.isPressed) {
                        viewport.points = points;
                        viewport.isPressed = true;
                    }

                    switch (pointerCount) {
                        case 1:
                            // One finger draws only when no pinch is active and a reference list
                            // exists.
                            if (!viewport.isErasing && !viewport.points.isEmpty()) {
                                // Drawing starts once the finger is more than 30 units from the
                                // reference point, and after isPencil is set the threshold no
                                // longer applies. For example, a move of 25 sends nothing, while a
                                // move of 35 sends a sample and sets isPencil.
                                if (BrushStroke.distance((CanvasPoint) CollectionsKt___CollectionsKt.b2(points), CollectionsKt___CollectionsKt.b2(viewport.points)) > 30.0F || viewport.isPencil) {
                                    viewport.notifyStroke((CanvasPoint) CollectionsKt___CollectionsKt.b2(points), pressure);
                                    viewport.isPencil = true;
                                }
                            }
                            break;

                        case 2:
                            // Two fingers pinch only when no stroke is open. Otherwise the else
                            // branch closes the stroke and clears isPencil, so the next two-finger
                            // move starts a pinch.
                            if (!viewport.isPencil) {
                                // Получаем данные о двух пальцах
                                float x1 = points.get(0).x;
                                float y1 = points.get(0).y;
                                float x2 = points.get(1).x;
                                float y2 = points.get(1).y;

                                // Определяем центр двух пальцев
                                float centerX = (x1 + x2) / 2.0F;
                                // y is flipped against viewHeight so it is measured from the
                                // bottom edge: with viewHeight 1000 and finger ys 150 and 250,
                                // centerY is 800.
                                float centerY = -(y1 + y2) / 2.0F + viewport.viewHeight;

                                // Определяем расстояние между двумя пальцами
                                float distance = BrushStroke.distance(points.get(0), points.get(1));

                                // The first two-finger move only records a baseline: finger
                                // distance into strokeTime, the centre, a zero offset, and the
                                // current pressure into angle. Later moves use it: with strokeTime
                                // 200, distance 300 and angle 1.0, getOpen is -100 and pressure
                                // becomes 2.0, clamped between strokeSpacing and zoom. The offset
                                // is then the centre's shift from originalCenter, applied by
                                // updateViewport. A baseline distance of 0 skips the update.
                                if (!viewport.isErasing) {
                                    /// два пальца были получены
                                    viewport.strokeTime = distance;
                                    viewport.originalCenter = new float[]{centerX, centerY};
                                    viewport.offset = new float[]{0.0F, 0.0F};
                                    viewport.angle = viewport.pressure;
                                } else {
                                    /// два пальца встретились
                                    if (viewport.strokeTime > 0.0F) {
                                        /// Вычисляем открытие пальцев (возможно для еще большего эффекта
                                        /// нужно скорость добавить)
                                        float getOpen = viewport.strokeTime - distance;

                                        /// Меняем нажатие
                                        viewport.pressure = Math.max(Math.min(viewport.angle - getOpen / 100.0F, viewport.zoom), viewport.strokeSpacing);

                                        /// Устанавливаем смещение
                                        viewport.offset = new float[]{
                                                (x1 + x2) / 2.0F - viewport.originalCenter[0],
                                                -(y1 + y2) / 2.0F + viewport.viewHeight - viewport.originalCenter[1]
                                        };

                                        /// Обновляем видовой экран
                                        viewport.updateViewport();
                                    }
                                }
                                // Set on both paths, so the move after the baseline takes the
                                // pinch branch, and one-finger drawing stays off until TouchUpTask
                                // clears it.
                                viewport.isErasing = true;
                            } else {
                                // A second finger landing during a stroke ends it through this
                                // callback, if one is set.
                                Function0<Unit> onStrokeEnd = viewport.onStrokeEnd;
                                if (onStrokeEnd != null) {
                                    onStrokeEnd.invoke();
                                }
                                viewport.isPencil = false;
                            }
                            break;
                    }
                }
                return;
            }
        }
    }
}
