package com.prirelia.glaze;

import sd.h_2;

/**
 * Bound to a GlazeViewModel. Invoking it calls the named method, which launches the dismissal in
 * the view model's scope.
 */
public final class ConfirmEmailErrorDismissRef extends h_2 implements rd.a_2 {

    public ConfirmEmailErrorDismissRef(GlazeViewModel $receiver) {
        super(0, $receiver, GlazeViewModel.class, "onConfirmEmailErrorDialogDismissed", "onConfirmEmailErrorDialogDismissed()V", 0);
    }

    @Override
    public final Object C() {
        GlazeViewModel $this$invoke$iv = (GlazeViewModel) this.l;
        // The dismiss work runs in the view model's scope, not in this composable.
        $this$invoke$iv.onConfirmEmailErrorDialogDismissed();
        return fd.p_2.a;
    }
}
