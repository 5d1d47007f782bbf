// Replaces z9.t_2, R8's name for com.squareup.moshi.JsonAdapter: holds the real one; b is fromJson.
package z9;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

public final class t_2 {
    public final JsonAdapter<?> real;

    public t_2(JsonAdapter<?> real) {
        this.real = real;
    }

    public Object b(x_2 reader) throws IOException {
        return real.fromJson(reader.real);
    }
}
