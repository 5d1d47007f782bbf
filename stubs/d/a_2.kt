// Replaces d.a_2, R8's outline of Compose's inline Layout: c / d set the node's composition locals and give the materializer's SkippableUpdater.
package d

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(composer: g0.Composer, localMap: Any, setter: Function2<*, *, *>, updaterComposer: g0.Composer): Any {
        val map = if (localMap is g0.e2_2) localMap.real else localMap
        Updater<Any?>(g0.ComposerImpl.unwrap(composer)).set(map, setter as Any?.(Any?) -> Unit)
        return SkippableUpdater<Any>(g0.ComposerImpl.unwrap(updaterComposer))
    }

    @JvmStatic fun c(composer: g0.Composer, localMap: Any, setter: Function2<*, *, *>, updaterComposer: g0.Composer): Any =
        d(composer, localMap, setter, updaterComposer)
}
