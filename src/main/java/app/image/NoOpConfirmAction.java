/*
 * Zero-argument callback that does nothing and returns fd.Unit.INSTANCE; show uses it for a
 * defaulted onCancelClicked.
 */
package app.image;

public final class NoOpConfirmAction extends sd.Lambda implements rd.Function0 {
    public static final NoOpConfirmAction INSTANCE = new NoOpConfirmAction();

    public NoOpConfirmAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return fd.Unit.INSTANCE;
    }
}
