// Replaces kotlinx.coroutines.internal.l_2, R8's name for MainDispatcherLoader: a is its dispatcher (Dispatchers.Main).
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.n1_2;

public final class l_2 {
    public static final n1_2 a = new n1_2(Dispatchers.getMain());
}
