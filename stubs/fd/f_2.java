// Replaces fd.f_2, R8's name for kotlin.NoWhenBranchMatchedException.
package fd;

public final class f_2 extends kotlin.NoWhenBranchMatchedException {
}
