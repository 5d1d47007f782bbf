// Replaces androidx.lifecycle.s_2, R8's name for dagger's MapBuilder (merged into that package): a is the map being built.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public s_2(int expectedSize) {
    }
}
