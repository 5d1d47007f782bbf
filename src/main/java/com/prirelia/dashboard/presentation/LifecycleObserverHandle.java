/*
 * Disposable that pairs a lifecycle owner with an observer. b() passes that observer straight to
 * owner.c, while LifecycleObserverDisposable goes through owner.u() first.
 */
package com.prirelia.dashboard.presentation;

import g0.v0_2;

public final class LifecycleObserverHandle implements v0_2 {

    public final androidx.lifecycle.i_2 owner;

    public final androidx.lifecycle.l_2 observer;

    public LifecycleObserverHandle(
            androidx.lifecycle.i_2 owner,
            androidx.lifecycle.l_2 observer
    ) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void b() {
        this.owner.c(this.observer);
    }
}
