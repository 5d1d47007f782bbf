// Replaces json.c_2, firebase-encoders-json's Boolean value encoder.
package json;

import java.io.IOException;

public final class c_2 implements h9.f_2<Boolean> {
    @Override
    public void a(Boolean value, h9.g_2 context) throws IOException {
        context.g(value.booleanValue());
    }
}
