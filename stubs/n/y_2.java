// Replaces n.y_2, R8's name for Compose's AnimatedVisibilityScope: holds the real one.
package n;

public final class y_2 {
    public final androidx.compose.animation.AnimatedVisibilityScope real;

    public y_2(androidx.compose.animation.AnimatedVisibilityScope real) {
        this.real = real;
    }
}
