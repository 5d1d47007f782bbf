// Replaces sd.k_2, R8's name for kotlin.jvm.internal.Lambda.
package sd;

public abstract class k_2 extends kotlin.jvm.internal.Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
