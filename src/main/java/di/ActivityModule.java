package di;

/**
 * Holds only the shared module.
 */
public final class ActivityModule {
  public final AppComponent2 module;
  public ActivityModule(AppComponent2 module) {
    this.module = module;
  }
}
