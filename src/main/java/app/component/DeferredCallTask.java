/*
 * Callable whose work depends on one flag fixed at construction: when eager, it schedules a v_2
 * built from the enforcer and the result on the enforcer's executor k; otherwise it does nothing.
 * Either way, call returns null.
 */
package app.component;

import e9.e_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import m7.j_2;

import x8.k0_2;
import x8.v_2;
import x8.x_2;

public final class DeferredCallTask implements Callable {
    public final boolean eager;
    public final x_2 enforcer;
    public final e_2 result;

    public DeferredCallTask(boolean eager, x_2 enforcer, e_2 result) {
        this.eager = eager;
        this.enforcer = enforcer;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        if (this.eager) {
            x_2 target = this.enforcer;
            e_2 source = this.result;
            v_2 task = new v_2(target, source);
            ExecutorService commonExecutor = k0_2.a;
            j_2 completion = new j_2<>();
            Executor executor = target.k;
            // The same executor both runs the wrapper and is handed to it, together with the task
            // and a fresh j_2.
            executor.execute(new c4.j_2(task, executor, completion, 3));
            return null;
        }
        return null;
    }
}
