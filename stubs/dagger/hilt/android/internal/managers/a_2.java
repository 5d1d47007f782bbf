// Replaces dagger.hilt.android.internal.managers.a_2.a_3, R8's name for ActivityComponentManager's ActivityComponentBuilderEntryPoint: activityModule is activityComponentBuilder.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class a_2 {
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        Object activityModule();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            return (ActivityComponentBuilder) activityModule();
        }
    }
}
