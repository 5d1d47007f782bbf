package com.prirelia.glaze;

import androidx.activity.r_2;

import di.EmailErrorDismissAction;

import sd.h_2;

/**
 * Bound to a GlazeViewModel. Invoking it launches EmailErrorDismissAction instead of calling the
 * named method directly.
 */
public final class ConfirmEmailErrorDismissRef extends h_2 implements rd.a_2 {

    public ConfirmEmailErrorDismissRef(GlazeViewModel $receiver) {
        super(0, $receiver, GlazeViewModel.class, "onConfirmEmailErrorDialogDismissed", "onConfirmEmailErrorDialogDismissed()V", 0);
    }

    @Override
    public final Object C() {
        GlazeViewModel $this$invoke$iv = (GlazeViewModel) this.l;
        // The dismiss work runs in the view model's scope, not in this composable.
        r_2.V0($this$invoke$iv.viewModelScope, null, 0, new EmailErrorDismissAction($this$invoke$iv, null), 3);
        return fd.p_2.a;
    }
}
