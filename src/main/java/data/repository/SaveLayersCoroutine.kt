/*
 * Advances the repository's shared progress stepper to 15 when invoked, and does nothing else.
 */
package data.repository

import app.progress.ProgressStepper

class SaveLayersCoroutine(
    private val repository: PaintingRepositoryImpl
) {
    suspend operator fun invoke() {

        val progressStepper: ProgressStepper = repository.progressStepper
        progressStepper.advanceTo(15)

    }
}
