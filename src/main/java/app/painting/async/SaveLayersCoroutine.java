/*
 * A coroutine body, run with a flow collector as its receiver, that resets the painting view
 * model's progress stepper each time it runs. Its body makes no suspend calls of its own before
 * returning Unit.
 */
package app.painting.async;

import androidx.activity.r_2;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.prirelia.painting.presentation.PaintingViewModel$saveLayersDelegate$1", f = "PaintingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveLayersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaintingViewModel model;

    public SaveLayersCoroutine(PaintingViewModel paintingViewModel, Continuation<? super SaveLayersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = paintingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it immediately with Unit, so
        // nothing carries over between calls. The collector argument is not stored.
        return ((SaveLayersCoroutine) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance keeps only the view model and the supplied continuation.
        return (Continuation<Unit>) (Continuation) new SaveLayersCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.H1(obj);
        this.model.getProgressStepper().reset();
        return Unit.INSTANCE;
    }
}
