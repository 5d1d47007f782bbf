// Replaces sd.Lambda, the half-renamed kotlin.jvm.internal.Lambda.
package sd;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
