// Replaces ah.r_2, R8's name for okio's RealBufferedSource: holds Okio.buffer(source).
package ah;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class r_2 {
    public final BufferedSource real;

    public r_2(Source source) {
        this.real = Okio.buffer(source);
    }
}
