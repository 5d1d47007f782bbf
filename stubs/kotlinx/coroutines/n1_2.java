// Replaces kotlinx.coroutines.n1_2, R8's name for MainCoroutineDispatcher: holds the real one; E0 is getImmediate.
package kotlinx.coroutines;

public final class n1_2 {
    public final MainCoroutineDispatcher real;

    public n1_2(MainCoroutineDispatcher real) {
        this.real = real;
    }

    public n1_2 E0() {
        return new n1_2(real.getImmediate());
    }
}
