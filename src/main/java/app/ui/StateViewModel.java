/*
 * Base view model that holds UI state in a state flow and one-off events in a shared flow.
 * Subclasses supply the coroutine scope, which onCleared cancels. Subclasses change state through
 * setState or updateState.
 */
package app.ui;

import a.DelayUtils;

import androidx.activity.r_2;
import androidx.lifecycle.ViewModel;

import e1.MathUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import sd.Intrinsics;

public abstract class StateViewModel<STATE extends UiState, EVENT> extends ViewModel {
    public final MutableStateFlow<STATE> mutableState;
    public final MutableStateFlow<STATE> state;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;

    public StateViewModel(STATE initialState) {
        MutableStateFlow MutableStateFlow = MathUtils.MutableStateFlow(initialState);
        this.mutableState = MutableStateFlow;
        // state and mutableState are the same flow object, as are events and mutableEvents. Writes
        // through either name are therefore seen by collectors of the other.
        this.state = MutableStateFlow;
        MutableSharedFlow MutableSharedFlow = r_2.e(0, 0, null, 7);
        this.mutableEvents = MutableSharedFlow;
        this.events = MutableSharedFlow;
    }

    @Override
    public final void onCleared() {
        DelayUtils.cancel(getScope(), null);
    }

    public abstract CoroutineScope getScope();

    public final void setState(STATE state) {
        Intrinsics.f(state, "state");
        this.mutableState.setValue(state);
    }

    public final void updateState(Function1<? super STATE, ? extends STATE> update) {
        // Reads the current value, passes it to update and stores the result through setState. The
        // cast back to STATE is unchecked.
        setState((STATE) (UiState) ((Function1) update).invoke(this.mutableState.getValue()));
    }
}
