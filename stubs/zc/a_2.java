// Replaces zc.a_2, R8's name for DefaultViewModelFactories.ActivityEntryPoint (merged with the ActivityComponent marker): createFactory is getHiltInternalFactoryFactory.
package zc;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface a_2 extends DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.components.ActivityComponent {
    b_2 createFactory();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        b_2 factory = createFactory();
        return dagger.hilt.android.internal.lifecycle.HiltGlue.internalFactoryFactory(b_2.keys(factory.keySet), factory.viewModelComponentBuilder);
    }
}
