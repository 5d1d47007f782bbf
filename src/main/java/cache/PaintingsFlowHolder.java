package cache;

import kotlin.Unit;

import gd.y_2;

import java.util.List;

import domain.SessionManager;

import ya.EventFlowSource;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import common.Clearable;

public final class PaintingsFlowHolder implements SessionManager, EventFlowSource, Clearable {
    /**
     * Starts from y_2.k, the same value that reset and loadPaintings set.
     */
    public final MutableStateFlow paintingsState = e1.c_2.d(y_2.k);
    /**
     * Both fields refer to the same object, so observers see every send and reset.
     */
    public final MutableStateFlow paintingsFlow = this.paintingsState;

    @Override
    public final MutableStateFlow observeEvents() {
        return this.paintingsFlow;
    }

    @Override
    public final Unit send(List list) {
        this.paintingsState.setValue(list);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit reset() {
        this.paintingsState.setValue(y_2.k);
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadPaintings(Continuation<? super Unit> continuation) {
        // Sets the same value as reset and does not suspend.
        this.paintingsState.setValue(y_2.k);
        return Unit.INSTANCE;
    }

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        return reset();
    }
}
