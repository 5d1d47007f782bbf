package di;

/**
 * Pairs the shared AppComponent2 with the AppComponent that built this holder.
 */
public final class ComponentFactoryHolder {
  public final AppComponent2 module;
  public final AppComponent factory;

  public ComponentFactoryHolder(AppComponent2 module, AppComponent factory) {
    this.module = module;
    this.factory = factory;
  }
}
