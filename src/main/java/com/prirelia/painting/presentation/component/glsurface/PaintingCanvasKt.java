/*
 * Composes the OpenGL painting surface and routes input and save requests to it. The view comes
 * from PaintingCanvasFactory and is stored by the update lambda in an ObjectRef that the save
 * effect, the lifecycle observer, the touch handler and SurfaceDisposable all read. Touch events
 * become CanvasPoint lists and are posted with queueEvent as down, move or up tasks, so those
 * tasks work on the renderer's session on the GL thread. SurfaceDisposable undoes the lifecycle
 * registration, pauses the surface and clears the reference.
 */
package com.prirelia.painting.presentation.component.glsurface;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.prirelia.painting.presentation.PaintingViewModel;

import compose.ComposeHelpers;

import e2.AndroidView_androidKt;

import kotlin.Unit;

import g0.Composer;
import g0.ComposerImpl;
import g0.EffectsKt;
import g0.RecomposeScopeImpl;

import app.input.CanvasPoint;

import gd.CollectionsKt__IterablesKt;

import java.util.ArrayList;

import layout.ModifierHelpers;

import ranges.RangeHelpers;

import rd.Function0;
import rd.Function1;
import rd.Function2;

import app.painting.PaintingRenderer;

import sd.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import yd.IntProgressionIterator;
import yd.IntRange;

public final class PaintingCanvasKt {

    /**
     * SurfaceView - это компонент пользовательского интерфейса,
     * который предоставляет выделенную графическую поверхность для рисования или отображения изображений.
     *
     * GLSurfaceView - это особый тип SurfaceView,
     * который предназначен для работы с OpenGL ES - библиотекой графических функций для Android.
     *
     * Для рисования с использованием OpenGL используется AndroidView, который содержит компонент GLSurfaceView.
     */
    public static final void PaintingCanvas(PaintingRenderer renderer, PaintingViewModel.SaveRequest saveRequest, Function0<Unit> saveLayersDelegate, Composer composer, int changed) {
        // Opens a restart group so this composable can be re-run on its own; the matching
        // endRestartGroup below attaches the block that does so.
        ComposerImpl startedComposer = composer.startRestartGroup(-1943656831);

        // the surface is remembered across recompositions
        ObjectRef surfaceRef = new ObjectRef<>();
        // Seeds the reference from the remembered slot. On first composition the slot is Empty, so
        // null is stored and used, and the real view arrives only once SurfaceUpdate runs.
        Object remembered = startedComposer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            startedComposer.updateRememberedValue(null);
            remembered = null;
        }
        surfaceRef.element = remembered;

        // Passes the save request as the key, together with a PaintingCanvasEffect that shares the
        // same reference and delegate.
        EffectsKt.d(saveRequest, new PaintingCanvasEffect(saveRequest, surfaceRef, saveLayersDelegate, null), startedComposer);

        // Lifecycle of the nearest LifecycleOwner; it keys the observer registration below, and
        // SurfaceDisposable later removes the observer from this same object.
        Lifecycle lifecycle = ((LifecycleOwner) startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();

        final class ObserveLifecycle extends Lambda implements Function1 {
            public ObserveLifecycle() {
                super(1);
            }

            @Override
            public final Object invoke(Object scope) {
                // Registers the observer and returns the disposable that removes it, pauses the
                // surface and clears the reference.
                PaintingCanvasObserver observer = new PaintingCanvasObserver(renderer, surfaceRef);
                lifecycle.addObserver(observer);
                return new SurfaceDisposable(lifecycle, observer, surfaceRef);
            }
        }
        EffectsKt.b(lifecycle, new ObserveLifecycle(), startedComposer);

        final class TouchHandler extends Lambda implements Function1 {
            public TouchHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                MotionEvent event = (MotionEvent) value;
                GLSurfaceView surface = (PaintingGLSurfaceView) surfaceRef.element;
                // Pressure comes from the first pointer only; a reported 0 is treated as full
                // pressure 1.0.
                float pressure = event.getPressure() > 0.0F ? event.getPressure() : 1.0F;
                int pointerCount = event.getPointerCount();
                boolean resultValue = false;

                // One CanvasPoint per pointer in index order; with two fingers down the list holds
                // two entries, index 0 first.
                IntRange indices = RangeHelpers.until(0, pointerCount);
                ArrayList<CanvasPoint> points = new ArrayList<>(CollectionsKt__IterablesKt.P1(indices));
                IntProgressionIterator iterator = indices.iterator();
                while (iterator.hasNext) {
                    int index = iterator.nextInt();
                    points.add(new CanvasPoint(event.getX(index), event.getY(index)));
                }

                // The whole event counts as stylus input if any pointer is a stylus, which selects
                // mode 0 in the tasks; otherwise mode 1 is used.
                boolean isTouchDrawing = false;
                IntRange toolIndices = RangeHelpers.until(0, event.getPointerCount());
                IntProgressionIterator toolIterator = toolIndices.iterator();
                while (toolIterator.hasNext) {
                    if (event.getToolType(toolIterator.nextInt()) == MotionEvent.TOOL_TYPE_STYLUS) {
                        isTouchDrawing = true;
                        break;
                    }
                }

                // getAction is compared unmasked, so secondary-pointer down or up events and
                // cancels match no case, and the handler returns false for them.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (isTouchDrawing) {
                            if (surface != null) {
                                // Every task gets this event's points list and pressure; when no
                                // surface is held yet the event is dropped but still reported as
                                // handled.
                                surface.queueEvent(new TouchDownTask(renderer, points, pressure, 0));
                            }
                        } else {
                            if (surface != null) {
                                surface.queueEvent(new TouchDownTask(renderer, points, pressure, 1));
                            }
                        }
                        resultValue = true;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (isTouchDrawing) {
                            if (surface != null) {
                                surface.queueEvent(new TouchMoveTask(renderer, points, pressure, 0));
                            }
                        } else {
                            if (surface != null) {
                                surface.queueEvent(new TouchMoveTask(renderer, points, pressure, 1));
                            }
                        }
                        resultValue = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        if (isTouchDrawing) {
                            if (surface != null) {
                                surface.queueEvent(new TouchUpTask(renderer, points, pressure, 0));
                            }
                        } else {
                            if (surface != null) {
                                surface.queueEvent(new TouchUpTask(renderer, points, pressure, 1));
                            }
                        }
                        resultValue = true;
                        break;
                }

                return resultValue;
            }
        }
        // Installs the handler on the base modifier through pointerInteropFilter, which passes it
        // raw MotionEvents.
        Modifier modifier = ComposeHelpers.pointerInteropFilter(ModifierHelpers.baseModifier(Modifier.Companion), new TouchHandler());

        final class SurfaceUpdate extends Lambda implements Function1 {
            public SurfaceUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                PaintingGLSurfaceView surface = (PaintingGLSurfaceView) value;
                // Clips drawing to the view's outline.
                surface.setClipToOutline(true);
                // Publishes the view to the shared reference; the touch handler, save effect and
                // disposable see null until this line runs.
                surfaceRef.element = surface;
                // Repeating this on every update keeps the first renderer, since setShaderRenderer
                // sets it only while rendererSet is false.
                surface.setShaderRenderer(renderer);
                return Unit.INSTANCE;
            }
        }
        AndroidView_androidKt.AndroidView(PaintingCanvasFactory.INSTANCE, modifier, new SurfaceUpdate(), startedComposer, 0, 0);

        // A null scope means no restart was recorded for this group, so no block is attached.
        RecomposeScopeImpl scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    // Re-runs with the same arguments; changed | 1 sets the lowest flag bit before
                    // the value passes through updateChangedFlags.
                    int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                    PaintingCanvasKt.PaintingCanvas(renderer, saveRequest, saveLayersDelegate, (Composer) nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Restart();
        }
    }
}
