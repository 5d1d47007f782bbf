/*
 * Tracks step-based progress and publishes it as a fraction through a Kotlin MutableStateFlow that
 * starts, and resets, at 0.03. advanceTo counts one step per call in the float field progress. It
 * writes progress divided by the step total into the flow with a compareAndSet retry loop. reset
 * puts both the counter and the flow back. Callers get that same flow object from getProgressFlow.
 */
package app.io;

import app.flow.MathUtils;
import app.progress.ProgressStepper;
import app.timing.DelayUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressTracker implements ProgressStepper {
    public float progress;
    public final MutableStateFlow progressFlow = MathUtils.mutableStateFlowOf(0.03F);
    public final MutableStateFlow exposedProgressFlow = this.progressFlow;

    // Moves one step towards the given total; once the total is reached, waits briefly before returning.
    @Override
    public final synchronized Object advanceTo(int steps, Continuation<? super Unit> continuation) {
        float current = this.progress;
        float total = steps;
        // A total of zero or less, or a count already at the total, returns at once without
        // touching the flow.
        if (current >= total) {
            return Unit.INSTANCE;
        }
        this.progress = current + 1;
        MutableStateFlow flow;
        Object value;
        float fraction;
        do {
            flow = this.progressFlow;
            value = flow.getValue();
            ((Number) value).floatValue();
            // With steps 4, successive calls publish 0.25, 0.5, 0.75 and 1.0; only the fourth also
            // runs the delay.
            fraction = this.progress / total;
        } while (!flow.compareAndSet(value, fraction));
        if (this.progress >= total) {
            Object delayResult = DelayUtils.delay(500L, continuation);
            if (delayResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayResult;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MutableStateFlow getProgressFlow() {
        return this.exposedProgressFlow;
    }

    @Override
    public final void reset() {
        this.progress = 0.0f;
        MutableStateFlow flow;
        Object value;
        do {
            flow = this.progressFlow;
            value = flow.getValue();
            ((Number) value).floatValue();
        } while (!flow.compareAndSet(value, 0.03F));
    }
}
