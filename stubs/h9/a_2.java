// Replaces h9.a_2, R8's name for firebase-encoders' Encoder: a(value, context) is encode.
package h9;

import java.io.IOException;

public interface a_2<V, C> {
    void a(V value, C context) throws IOException;
}
