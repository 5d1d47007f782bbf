/*
 * Collects a SavedStateHandle for one view-model component, then builds a ViewModelComponentImpl
 * from it together with the two components given at construction.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ComponentHolder implements yc.a_2 {
    public final AppComponent2 component;
    public final AppComponent delegate;
    public SavedStateHandle savedStateHandle;

    public ComponentHolder(AppComponent2 appComponent, AppComponent viewportScaleListener) {
        this.component = appComponent;
        this.delegate = viewportScaleListener;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelComponentImpl(component, delegate, savedStateHandle);
    }
}
