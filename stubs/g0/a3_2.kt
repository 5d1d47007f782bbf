// Replaces g0.a3_2, R8's name for Compose's SkippableUpdater, built from a composer: real is the real one.
package g0

class a3_2<T>(composer: Composer) {
    @JvmField val real: Any = androidx.compose.runtime.SkippableUpdater<Any>(ComposerImpl.unwrap(composer))
}
