/*
 * A coroutine body that receives an opacity value and pushes it into the painting view model's
 * state. invoke boxes the float, create copies it into a fresh instance, and invokeSuspend sends
 * an OpacityUpdate through updateState. The nested OpacityUpdate is the state transform that
 * writes that opacity into a copied ViewState.
 */
package app.painting.async;

import androidx.activity.r_2;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c = "com.prirelia.painting.presentation.PaintingViewModel$saveLayersDelegate$2", f = "PaintingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLayersOpacityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingViewModel model;
    // create fills this in on each new instance before invokeSuspend reads it.
    public float opacity;

    public SaveLayersOpacityCoroutine(PaintingViewModel paintingViewModel, Continuation<? super SaveLayersOpacityCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = paintingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float value = ((Number) obj).floatValue();
        Continuation<?> continuation = (Continuation) obj2;
        return ((SaveLayersOpacityCoroutine) (Object) create(Float.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SaveLayersOpacityCoroutine saveLayersOpacityCoroutine = new SaveLayersOpacityCoroutine(this.model, (Continuation) continuation);
        saveLayersOpacityCoroutine.opacity = ((Number) obj).floatValue();
        return (Continuation<Unit>) (Continuation) saveLayersOpacityCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.H1(obj);
        float opacity = this.opacity;
        // The opacity is copied into a new OpacityUpdate, so the updater keeps its own value
        // independent of this coroutine instance.
        this.model.updateState(new OpacityUpdate(opacity));
        return Unit.INSTANCE;
    }

    public static final class OpacityUpdate extends Lambda implements Function1 {
        public final float opacity;

        public OpacityUpdate(float opacity) {
            super(1);
            this.opacity = opacity;
        }

        @Override
        public final Object invoke(Object obj) {
            PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
            Intrinsics.checkNotNullParameter(state, "state");
            // The copy receives the stored opacity followed by true, and the same opacity is
            // applied every time this updater runs.
            return PaintingViewModel.ViewState.copy(state, null, false, false, false, null, false, false, this.opacity, true, false, null, null, null, 31231);
        }
    }
}
