/*
 * Base activity that owns its injection component and triggers injection early. The constructor
 * registers an ActivityInjectListener, which calls generatedComponent() once the context is
 * available. That method creates the ActivityComponentManager lazily and shares it across threads
 * through the volatile field and componentLock. View models come from a factory that wraps the
 * default one.
 */
package di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * The field is volatile so that a thread seeing a non-null manager outside the lock also sees
     * it fully constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ActivityInjectListener sets this flag so that injection happens only once per instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Component manager is created lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that injected view models can be created
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory factoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) androidx.activity.r_2.l0(DefaultViewModelFactories.ActivityEntryPoint.class, this)).getHiltInternalFactoryFactory();
        // Each getClass() call here throws a NullPointerException if the value it is called on is
        // null.
        factoryFactory.getClass();
        if (getIntent() != null) {
            getIntent().getExtras();
        }
        delegateFactory.getClass();
        return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
    }
}
