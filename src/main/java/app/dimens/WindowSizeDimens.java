package app.dimens;

import g0.j_2;
import g0.s3_2;

public final class WindowSizeDimens {

    public static final Dimensions compactDimens = new Dimensions(0);

    public static final Dimensions wideDimens = new Dimensions(0);

    /**
     * Built with CompactDimensSupplier, which yields compactDimens.
     */
    public static final s3_2 localDimens = new s3_2(CompactDimensSupplier.instance);

    /**
     * padding and size read whichever Dimensions is currently provided through localDimens.
     */
    public static final Dimensions.Padding padding(j_2 composer) {
        return ((Dimensions) composer.u(localDimens)).padding;
    }

    public static final Dimensions.Size size(j_2 composer) {
        return ((Dimensions) composer.u(localDimens)).size;
    }

    public static final CurrentDimens currentPadding(g0.Composer composer) {
        return new CurrentDimens((Dimensions) composer.u(localDimens));
    }

    public static final CurrentDimens current(g0.Composer composer) {
        return currentPadding(composer);
    }

    public static final CurrentDimens currentMargin(g0.Composer composer) {
        return currentPadding(composer);
    }

    public static final CurrentDimens currentSizes(g0.Composer composer) {
        return currentPadding(composer);
    }

    public static final CurrentDimens sizes(g0.Composer composer) {
        return currentPadding(composer);
    }

    public static final CurrentDimens spacing(g0.Composer composer) {
        return currentPadding(composer);
    }

    public static final CurrentDimens currentSpacing(g0.Composer composer) {
        return currentPadding(composer);
    }
}
