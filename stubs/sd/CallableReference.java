// Replaces sd.CallableReference, a half-renamed kotlin.jvm.internal.CallableReference: hands on its NO_RECEIVER.
package sd;

public final class CallableReference {
    public static final class NoReceiver {
        public static final Object INSTANCE = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
    }
}
