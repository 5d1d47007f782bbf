/*
 * Base application that injects itself from its application-level component before the rest of
 * onCreate runs. The component manager gets a supplier that builds an AppComponent2 for this
 * application. onCreate casts the manager's component to ApplicationInjector.
 */
package di;

import android.app.Application;

import com.prirelia.glaze.GlazeApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent2(new ad.a_2(InjectableApplication.this));
        }
    });

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag skips injection if onCreate runs again. The cast to GlazeApplication fails
        // unless the subclass is one.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) generatedComponent()).inject((GlazeApplication) this);
        }
        super.onCreate();
    }
}
