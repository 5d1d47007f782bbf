/*
 * Checks that LifecycleEffects.OnResumeEffect runs its callback each time the provided lifecycle
 * reaches RESUMED while the effect is in the composition. It must also stop observing once the
 * effect leaves. A test LifecycleOwner with a hand-driven LifecycleRegistry is supplied through
 * LocalLifecycleOwner, and a snapshot state decides whether the effect is composed.
 */
package com.prirelia.core.utils

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.image.ComposeHost
import g0.ComposerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleEffectsTest {
    private val owner = object : LifecycleOwner {
        // createUnsafe leaves out the registry's main-thread check, so the test can set states
        // directly.
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Dropping to STARTED and back emits ON_PAUSE then ON_RESUME, which counts as one more resume.
     */
    private fun pauseAndResume() {
        owner.registry.currentState = Lifecycle.State.STARTED
        owner.registry.currentState = Lifecycle.State.RESUMED
    }

    @Test
    fun onResumeRunsOnEveryResumeWhileComposed() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        var resumed = 0
        val shown = mutableStateOf(true)
        val content: @Composable () -> Unit = {
            @Suppress("DEPRECATION")
            CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                if (shown.value) LifecycleEffects.OnResumeEffect(rd.a_2<fd.p_2> { resumed++; null }, ComposerImpl.of(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        ComposeHost(content as (Composer, Int) -> Unit)
        // The lifecycle is already RESUMED when the effect is composed. The new observer is
        // brought up to that state at once, which gives the first count.
        assertEquals(1, resumed)
        pauseAndResume()
        assertEquals(2, resumed)

        shown.value = false
        // Idling the main looper lets the composition apply the change, so the effect is disposed
        // and its observer removed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, owner.registry.observerCount)
        pauseAndResume()
        // The count stays at 2 after another pause and resume, because nothing observes the
        // lifecycle any more.
        assertEquals(2, resumed)
    }
}
