// Replaces kotlinx.coroutines.o0_2, R8's name for kotlinx.coroutines.Dispatchers: a is Default, b is IO.
package kotlinx.coroutines;

public final class o0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
