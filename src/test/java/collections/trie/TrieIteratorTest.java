/*
 * Checks TrieIterator, a two-way iterator over a fixed-depth trie with 32 slots per node. In each
 * test trie, index i holds the value i, so every value seen equals its index. The tests cover a
 * full forward walk then a backward walk, stepping across index 1024 in both directions, and
 * starting at the end.
 */
package collections.trie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class TrieIteratorTest {
    // The values 0..size-1 in a trie of the given depth: 32 per node, 5 bits of the index per level.
    private static Object[] node(int start, int size, int depth) {
        Object[] node = new Object[32];
        // Gives the number of indices one child covers: 1 at depth 1, 32 at depth 2, 1024 at depth
        // 3. Slots at or past size stay null, so 40 values at depth 2 fill slot 0 with 0..31 and
        // slot 1 with 32..39.
        int span = 1 << (5 * (depth - 1));
        for (int i = 0; i < 32 && start + i * span < size; i++) {
            node[i] = depth == 1 ? (Object) (start + i) : node(start + i * span, size, depth - 1);
        }
        return node;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        // Counts up when from < to and down otherwise, excluding to itself, so range(39, -1) gives
        // 39 down to 0.
        for (int i = from; from < to ? i < to : i > to; i += from < to ? 1 : -1) {
            values.add(i);
        }
        return values;
    }

    @Test
    public void iteratesForwardThenBackAcrossLeaves() {
        TrieIterator<Integer> it = new TrieIterator<>(node(0, 40, 2), 0, 40, 2);
        List<Integer> seen = new ArrayList<>();
        while (it.hasNext()) {
            seen.add(it.next());
        }
        while (it.hasPrevious()) {
            seen.add(it.previous());
        }
        List<Integer> expected = range(0, 40);
        expected.addAll(range(39, -1));
        assertEquals(expected, seen);
        // After the backward walk the cursor is at index 0, so there is no previous element.
        assertThrows(NoSuchElementException.class, it::previous);
    }

    @Test
    public void refillsTwoLevelsWhenCrossing1024EitherWay() {
        // Stepping from 1023 to 1024 changes the top-level slot from 0 to 1 (1024 >> 10), as well
        // as the middle and leaf slots.
        TrieIterator<Integer> it = new TrieIterator<>(node(0, 1100, 3), 1022, 1100, 3);
        List<Integer> seen = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            seen.add(it.next());
        }
        for (int i = 0; i < 4; i++) {
            seen.add(it.previous());
        }
        // previous after next returns the same element again, so 1025 appears twice at the turn.
        assertEquals(List.of(1022, 1023, 1024, 1025, 1025, 1024, 1023, 1022), seen);
    }

    @Test
    public void startingAtTheEndStepsBackToTheLastElement() {
        // Starting at index 33, which equals the size, there is no next. previous yields 32 from
        // the second leaf, then 31 and 30 from the first.
        TrieIterator<Integer> it = new TrieIterator<>(node(0, 33, 2), 33, 33, 2);
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(List.of(32, 31, 30), List.of(it.previous(), it.previous(), it.previous()));
    }
}
