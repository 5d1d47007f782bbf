// Replaces lang.NoWhenBranchMatchedException, a half-renamed kotlin.NoWhenBranchMatchedException: extends it.
package lang;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
