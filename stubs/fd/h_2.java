// Replaces fd.h_2, R8's name for kotlin.Pair: holds the real one.
package fd;

import kotlin.Pair;

public final class h_2 {
    public final Pair<Object, Object> real;

    public h_2(Object first, Object second) {
        this.real = new Pair<>(first, second);
    }
}
