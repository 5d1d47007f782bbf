/*
 * Step-based progress contract: a flow of current progress, a suspending advance, and a reset.
 */
package app.progress

import kotlinx.coroutines.flow.StateFlow

/**
 * Progress of a download in steps; implemented by app.io.ProgressTracker.
 */
interface ProgressStepper {
    val progressFlow: StateFlow<*>
    suspend fun advanceTo(steps: Int)
    fun reset()
}
