/*
 * A single suspending load of paintings that returns no value to its caller.
 */
package ya

interface EventFlowSource {
    suspend fun loadPaintings()
}
