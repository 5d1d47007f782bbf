// Replaces h9.d_2, R8's name for firebase-encoders' ObjectEncoder.
package h9;

public interface d_2<T> extends a_2<T, e_2> {
}
