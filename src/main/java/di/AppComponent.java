package di;

public final class AppComponent extends BaseFragment {

  /**
   * Equal to this. It is passed to each holder so the holder refers back to this component.
   */
  public final AppComponent self = this;

  public ed.a_2<wc.a_2> cachedFactory;

  public final AppComponent2 module;

  public AppComponent(AppComponent2 module) {
    this.module = module;
    this.cachedFactory = dd.a_2.a(new FactoryProvider<>());
  }

  @Override
  public final wc.a_2 getFactory() {
    return this.cachedFactory.get();
  }

  /**
   * Every call returns a new holder that points at this same component.
   */
  @Override
  public final ComponentFactoryHolder activityModule() {
    return new ComponentFactoryHolder(this.module, this.self);
  }

  public static final class FactoryProvider<T> implements ed.a_2<T> {
    @Override
    public final T get() {
      // Every call creates a new instance.
      return (T)new zc.g_2();
    }
  }
}
