/*
 * Each route string must match the route of a registered graph.
 */
package navigation

/** The root graph the app starts in. */
enum class Destination(val route: String) {
    Initial("onboardingGraph"),
    Main("mainGraph"),
}
