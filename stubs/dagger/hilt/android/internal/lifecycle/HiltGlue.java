// Glue in Hilt's package for zc.a_2 and zc.f_2: reaches the package-private InternalFactoryFactory constructor and ActivityCreatorEntryPoint.
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;

public final class HiltGlue {
    public interface ActivityCreator extends HiltViewModelFactory.ActivityCreatorEntryPoint {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(Map<Class<?>, Boolean> keys, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
    }
}
