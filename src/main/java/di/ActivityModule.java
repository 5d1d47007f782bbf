package di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds only the shared module.
 */
public final class ActivityModule implements ActivityRetainedComponentBuilder {
  public final AppComponent2 module;
  public ActivityModule(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    return new AppComponent(module);
  }
}
