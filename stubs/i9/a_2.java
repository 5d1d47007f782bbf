// Replaces i9.a_2, R8's name for firebase-encoders' EncoderConfig: a is registerEncoder(type, ObjectEncoder).
package i9;

public interface a_2<T> {
    a_2<T> a(Class type, h9.d_2 encoder);
}
