/*
 * Replaces Application.onTerminate in the Robolectric sandbox with a cleanup pass. It gathers
 * every activity the lifecycle monitor reports in any stage short of DESTROYED, closes each
 * through the ActivityController that built it, then runs the main looper forward.
 */
package app.image;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Every test's application (robolectric.properties): when Robolectric ends it after a test, each activity still open
 * (GlazeActivity, or the one ComposeHost builds) is closed and the frame it waits for runs. A frame left pending
 * would keep Compose frozen for the next test in the same sandbox.
 */
@Implements(Application.class)
public class ActivityClosingShadowApplication extends ShadowApplication {
    @Implementation
    protected void onTerminate() {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // All activities are collected before any is closed, so closing one, which moves it to
        // DESTROYED, does not change which activities the stages report.
        List<Activity> open = new ArrayList<>();
        for (Stage stage : Stage.values()) {
            if (stage != Stage.DESTROYED) {
                open.addAll(monitor.getActivitiesInStage(stage));
            }
        }
        for (Activity activity : open) {
            // Read by reflection from the activity's shadow, where Robolectric keeps the
            // controller that built the activity.
            ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(activity), "controller");
            controller.close();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
