// Replaces og.b_2, R8's name for okhttp3.internal.Util: b hands on to checkDuration.
package og;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    public static int b(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
