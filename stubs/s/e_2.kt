// Replaces s.e_2, R8's name for the alignment lambda of Compose's Arrangement.spacedBy(space, alignment): centred, as the real one places the items.
package s

/**
 * Empty here, unlike the library's lambda, which returns the items' offset.
 */
class e_2
