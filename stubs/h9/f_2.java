// Replaces h9.f_2, R8's name for firebase-encoders' ValueEncoder.
package h9;

public interface f_2<T> extends a_2<T, g_2> {
}
