/*
 * Checks StateViewModel through a minimal counter subclass. setState and updateState must both
 * reach the exposed state flow, in call order. Clearing the ViewModelStore that holds the view
 * model must cancel the coroutine scope the subclass supplies.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class StateViewModelTest {
    record Count(int value) implements UiState {
    }

    static final class CounterViewModel extends StateViewModel<Count, Object> {
        /**
         * The scope has its own Job, so the test can watch it become inactive once the store
         * clears the view model.
         */
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));

        CounterViewModel() {
            super(new Count(0));
        }

        @Override
        public CoroutineScope getScope() {
            return scope;
        }
    }

    @Test
    public void setStateAndUpdateStateReachTheStateFlow() {
        CounterViewModel viewModel = new CounterViewModel();
        viewModel.setState(new Count(2));
        // updateState reads the state set just before it, so 2 + 1 gives the expected 3.
        viewModel.updateState(count -> new Count(count.value() + 1));
        assertEquals(new Count(3), viewModel.state.getValue());
    }

    @Test
    public void clearingTheViewModelCancelsItsScope() {
        CounterViewModel viewModel = new CounterViewModel();
        ViewModelStore store = new ViewModelStore();
        store.put("counter", viewModel);
        assertTrue(CoroutineScopeKt.isActive(viewModel.scope));
        store.clear();
        assertFalse(CoroutineScopeKt.isActive(viewModel.scope));
    }
}
