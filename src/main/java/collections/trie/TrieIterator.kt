package collections.trie

import java.util.NoSuchElementException

/**
 * Each level of the trie consumes 5 bits of an element's index, and leaves hold 32 elements.
 */
internal class TrieIterator<E>(
    root: Array<Any?>,
    position: Int,
    size: Int,
    private var depth: Int
) : TrieIteratorBase<E>(position, size) {

    // Nodes from the root down to the leaf holding the current element, one per level.
    private var path = Array<Any?>(depth) { null }
    // Set when the iterator stands past the last element; the path then still points at the last leaf.
    private var atEnd = position == size

    init {
        path[0] = root
        // At the end position the path is filled for the last element, so previous() can read it
        // without a refill.
        fillPath(position - (if (atEnd) 1 else 0), 1)
    }

    private fun currentValue(): E = (path[depth - 1] as Array<E>)[index and 0x01f]

    // Walks down from level [lvl] to the leaf, taking 5 bits of [pos] per level.
    private fun fillPath(pos: Int, lvl: Int) {
        for (level in lvl until depth) {
            val shift = (depth - level) * 5
            path[level] = (path[level - 1] as Array<*>)[(pos shr shift) and 0x01f]
        }
    }

    override operator fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()
        val result = currentValue()
        index += 1

        if (index == size) {
            atEnd = true
            return result
        }

        // Counts the trailing all-zero 5-bit groups. For example, 32 gives shift 5 and refills
        // only the leaf, while 1024 gives shift 10 and refills two levels.
        var shift = 0
        while (((index) shr shift) and 0x01f == 0) {
            shift += 5
        }

        if (shift > 0) {
            fillPath(index, depth - 1 - shift / 5 + 1)
        }

        return result
    }

    override fun previous(): E {
        if (!hasPrevious())
            throw NoSuchElementException()
        index -= 1

        // Past the end the path already holds the last leaf. Otherwise, low bits of 31 mean a step
        // back into the previous leaf.
        if (!atEnd) {
            var shift = 0
            while (((index) shr shift) and 0x01f == 31) {
                shift += 5
            }
            if (shift > 0) {
                fillPath(index, depth - 1 - shift / 5 + 1)
            }
        } else {
            atEnd = false
        }

        return currentValue()
    }
}
