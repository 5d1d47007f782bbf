// Replaces dagger.hilt.android.internal.managers.c_2.a_2, R8's name for ActivityRetainedComponentManager's ActivityRetainedComponentBuilderEntryPoint: builder is retainedComponentBuilder; c_3 is its ActivityRetainedLifecycleEntryPoint, getFactory handing out the lifecycle.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class c_2 {
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        Object builder();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return (ActivityRetainedComponentBuilder) builder();
        }
    }

    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        wc.a_2 getFactory();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((zc.g_2) getFactory()).real;
        }
    }
}
