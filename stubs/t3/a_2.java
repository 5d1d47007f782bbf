// Replaces t3.a_2, R8's name for androidx.hilt.work.HiltWorkerFactory (hilt-work is not served): makes a worker through the factory registered under its class name.
package t3;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

public final class a_2 extends WorkerFactory {
    private final Map<String, ? extends Provider<? extends b_2<?>>> workerFactories;

    public a_2(Map<String, ? extends Provider<? extends b_2<?>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider<? extends b_2<?>> factory = workerFactories.get(workerClassName);
        return factory == null ? null : factory.get().a(context, parameters);
    }
}
