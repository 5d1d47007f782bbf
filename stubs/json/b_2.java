// Replaces json.b_2, firebase-encoders-json's String value encoder.
package json;

import java.io.IOException;

public final class b_2 implements h9.f_2<String> {
    @Override
    public void a(String value, h9.g_2 context) throws IOException {
        context.f(value);
    }
}
