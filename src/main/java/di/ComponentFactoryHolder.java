package di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs the shared AppComponent2 with the AppComponent that built this holder.
 */
public final class ComponentFactoryHolder implements ActivityComponentBuilder {
  public final AppComponent2 module;
  public final AppComponent factory;

  public ComponentFactoryHolder(AppComponent2 module, AppComponent factory) {
    this.module = module;
    this.factory = factory;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ViewModelFactoryModule(module, factory);
  }
}
