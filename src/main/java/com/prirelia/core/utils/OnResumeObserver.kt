/*
 * Turns a plain callback into a lifecycle observer that runs the callback on every ON_RESUME event
 * and ignores all other events.
 */
package com.prirelia.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnResumeObserver(private val onResumeCallback: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResumeCallback()
        }
    }
}
