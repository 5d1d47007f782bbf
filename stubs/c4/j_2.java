// Replaces c4.j_2, R8's merged class of Runnable lambdas; id 3 is Crashlytics Utils.callTask's: calls
// the task and completes the source with the outcome of the Task it returns.
package c4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j_2 implements Runnable {
    private final Callable<Task<Object>> task;
    private final Executor executor;
    private final TaskCompletionSource<Object> completion;

    public j_2(Callable task, Executor executor, TaskCompletionSource completion, int id) {
        this.task = task;
        this.executor = executor;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            task.call().continueWith(executor, result -> {
                if (result.isSuccessful()) {
                    completion.setResult(result.getResult());
                } else if (result.getException() != null) {
                    completion.setException(result.getException());
                }
                return null;
            });
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
