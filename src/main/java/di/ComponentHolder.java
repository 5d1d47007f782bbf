package di;

/**
 * Holds the component and listener passed in; neither field is reassigned.
 */
public final class ComponentHolder implements yc.a_2 {
    public final AppComponent2 component;
    public final ViewportScaleListener delegate;

    public ComponentHolder(AppComponent2 appComponent, ViewportScaleListener viewportScaleListener) {
        this.component = appComponent;
        this.delegate = viewportScaleListener;
    }
}
