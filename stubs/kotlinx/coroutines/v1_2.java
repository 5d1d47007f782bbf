// Replaces kotlinx.coroutines.v1_2, R8's name for SupervisorJobImpl: holds SupervisorJob(parent).
package kotlinx.coroutines;

public final class v1_2 {
    public final CompletableJob real;

    public v1_2(Job parent) {
        this.real = SupervisorKt.SupervisorJob(parent);
    }
}
