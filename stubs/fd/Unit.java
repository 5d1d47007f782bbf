// Replaces fd.Unit, the half-renamed kotlin.Unit (a is R8's name for INSTANCE).
package fd;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
