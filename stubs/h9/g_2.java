// Replaces h9.g_2, R8's name for firebase-encoders' ValueEncoderContext: add(String) and add(boolean).
package h9;

import java.io.IOException;

public interface g_2 {
    g_2 f(String value) throws IOException;

    g_2 g(boolean value) throws IOException;
}
