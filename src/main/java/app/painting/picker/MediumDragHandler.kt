/*
 * Links drag gestures on the medium selector to position and release callbacks through one shared
 * interaction source. PressInteractionHandler runs inside pointer input and emits Press and
 * Release values on source.real. MediumDragHandler collects source.real.interactions and forwards
 * those values to its two listeners. A drag reaches the callbacks only when both handlers are
 * given the same r.l_2.
 */
package app.painting.picker

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Follows the medium selector's interaction source: each press reports its position to
 * onPosition (AngleChangeListener), and each release calls onRelease (ReleaseListener).
 */
class MediumDragHandler(
    private val source: r.l_2,
    private val onPosition: AngleChangeListener,
    private val onRelease: ReleaseListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Interaction kinds other than Press and Release fall through the when and are ignored;
        // this call returns only if that flow completes.
        source.real.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> onPosition.X(v0.c_2(v0.c_2.pack(interaction.pressPosition)))
                is PressInteraction.Release -> onRelease.C()
            }
        }
    }
}

/**
 * Turns drags on the medium selector into presses at each position on the interaction source, and
 * the end of a drag into the release of the last press; the scope emits them.
 */
class PressInteractionHandler(
    private val scope: CoroutineScope,
    private val source: r.l_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        // Both lambdas share this variable, so a release always pairs with the most recent press.
        var press: PressInteraction.Press? = null
        val pressAt = { position: Offset ->
            val next = PressInteraction.Press(position)
            press = next
            scope.launch { source.real.emit(next) }
        }
        // Before any press, release emits nothing. Emits are launched on scope because the gesture
        // callbacks cannot suspend.
        val release = { press?.let { last -> scope.launch { source.real.emit(PressInteraction.Release(last)) } } }
        input.detectDragGestures(onDragStart = { pressAt(it) }, onDragEnd = { release() }, onDragCancel = { release() }) { change, _ ->
            change.consume()
            // Each move stores a new press, so a later end or cancel releases the position of the
            // latest move.
            pressAt(change.position)
        }
    }
}
