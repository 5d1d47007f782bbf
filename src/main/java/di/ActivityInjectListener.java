/*
 * Runs dependency injection once for an InjectableActivity. The activity registers this listener
 * in its constructor, and onContextAvailable injects the activity as a GlazeActivity through the
 * ActivityInjector from its component.
 */
package di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prirelia.glaze.GlazeActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The injected flag makes any later context callback return early, so injection runs only
        // once per activity instance.
        if (injectableActivity.injected) {
            return;
        }
        injectableActivity.injected = true;
        ((ActivityInjector) injectableActivity.generatedComponent()).inject((GlazeActivity) injectableActivity);
    }
}
