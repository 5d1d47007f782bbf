// Replaces gd.h0_2, R8's name for kotlin's MapsKt: D1 is toMap(Iterable<Pair>).
package gd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class h0_2 {
    public static Map<Object, Object> D1(Iterable<fd.h_2> pairs) {
        List<Pair<Object, Object>> real = new ArrayList<>();
        for (fd.h_2 pair : pairs) real.add(pair.real);
        return MapsKt.toMap(real);
    }
}
