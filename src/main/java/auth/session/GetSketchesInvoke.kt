/*
 * Exposes the repository's sketch stream as a flow that drops sketches without basicAccess for
 * users without the premium plan. Each upstream list passes through SketchFilterCollector, which
 * checks the plan and forwards either the full list or the filtered one.
 */
package auth.session

import app.model.Sketch
import data.repository.SketchRepositoryImpl
import domain.SketchRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import usecase.IsPremiumPlanEnabledUseCase

class GetSketchesInvoke(
    private val session: SketchRepository,
    private val navigator: IsPremiumPlanEnabledUseCase,
) {
    /**
     * The flow is cold: the repository is collected only when the returned flow is collected, and
     * the cast fails at that point if session is not SketchRepositoryImpl.
     */
    operator fun invoke() = flow {
        // filter result if user is not enrolled to premium plan
        (session as SketchRepositoryImpl).sketches.collect(
            SketchFilterCollector(this@GetSketchesInvoke, this)
        )
    }

    class SketchFilterCollector(
        private val sessionBundle: GetSketchesInvoke,
        private val downstream: FlowCollector<List<Sketch>>,
    ) : FlowCollector<List<Sketch>> {

        override suspend fun emit(value: List<Sketch>) {
            // The plan is checked again for every emitted list, so a plan change affects the next
            // list without restarting the flow.
            val isPremium = sessionBundle.navigator.isPremiumPlanEnabled()
            if (isPremium) {
                downstream.emit(value)
                return
            }

            // For example, two sketches with only one having basicAccess emit a one-element list;
            // if none have it, an empty list is still emitted.
            val filtered = value.filter { it.basicAccess }
            downstream.emit(filtered)
        }
    }
}
