/*
 * Handle returned by the effect in OnResumeEffect. Calling b() undoes the owner.u().a(observer)
 * registration made there, using the same owner and observer pair.
 */
package com.prirelia.core.utils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.n_2;

import g0.v0_2;

public final class LifecycleObserverDisposable implements v0_2 {

    public final n_2 owner;

    public final LifecycleObserver observer;

    public LifecycleObserverDisposable(
            n_2 owner,
            LifecycleObserver observer
    ) {
        this.owner = owner;
        this.observer = observer;
    }

    // Removes the observer from the owner's lifecycle.
    @Override
    public final void b() {
        this.owner.u().c(this.observer);
    }
}
