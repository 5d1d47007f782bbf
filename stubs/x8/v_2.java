// Replaces x8.v_2, CrashlyticsCore's background-initialization Callable: hands on to
// CrashlyticsCore.doBackgroundInitializationAsync.
package x8;

import com.google.android.gms.tasks.Task;

import e9.e_2;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Task<Void>> {
    private final x_2 target;
    private final e_2 settings;

    public v_2(x_2 target, e_2 settings) {
        this.target = target;
        this.settings = settings;
    }

    @Override
    public Task<Void> call() {
        return target.core.doBackgroundInitializationAsync(settings.provider);
    }
}
