// Replaces sd.FunctionReferenceImpl, a half-renamed kotlin.jvm.internal.FunctionReferenceImpl: extends it.
package sd;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
