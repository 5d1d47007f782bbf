// Replaces fd.Unit, the half-renamed kotlin.Unit.
package fd;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
