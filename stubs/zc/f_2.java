// Replaces zc.f_2, R8's name for HiltViewModelFactory.ActivityCreatorEntryPoint: viewModelClassNames and provideFactory are its keys and builder.
package zc;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Map;
import java.util.Set;

public interface f_2 extends dagger.hilt.android.internal.lifecycle.HiltGlue.ActivityCreator {
    Set<String> viewModelClassNames();

    yc.a_2 provideFactory();

    @Override
    default Map<Class<?>, Boolean> getViewModelKeys() {
        return b_2.keys(viewModelClassNames());
    }

    @Override
    default ViewModelComponentBuilder getViewModelComponentBuilder() {
        return provideFactory();
    }
}
