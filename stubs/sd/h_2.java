// Replaces sd.h_2, R8's name for kotlin.jvm.internal.FunctionReferenceImpl: extends it; l = the bound receiver.
package sd;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object l;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.l = receiver;
    }
}
