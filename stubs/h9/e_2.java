// Replaces h9.e_2, R8's name for firebase-encoders' ObjectEncoderContext: the add(field, value) overloads.
package h9;

import java.io.IOException;

/**
 * Only five adds keyed by descriptor, unlike firebase-encoders' ObjectEncoderContext, which also
 * takes string names, inline and nested objects.
 */
public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 b(c_2 field, long value) throws IOException;

    e_2 c(c_2 field, int value) throws IOException;

    e_2 d(c_2 field, boolean value) throws IOException;

    e_2 e(c_2 field, double value) throws IOException;
}
