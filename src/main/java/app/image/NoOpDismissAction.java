/*
 * Zero-argument callback that does nothing and returns fd.Unit.INSTANCE; show uses it for a
 * defaulted onDismissed.
 */
package app.image;

public final class NoOpDismissAction extends sd.Lambda implements rd.Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    public NoOpDismissAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return fd.Unit.INSTANCE;
    }
}
