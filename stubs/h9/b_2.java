// Replaces h9.b_2, R8's name for firebase-encoders' EncodingException (final there, so not extended).
package h9;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
