// Replaces fd.p_2, R8's name for kotlin.Unit: a = Unit.INSTANCE.
package fd;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
