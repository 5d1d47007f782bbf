// Replaces collections.trie.TrieIteratorBase, kotlinx-collections-immutable's AbstractListIterator: extends it.
package collections.trie;

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public abstract class TrieIteratorBase<E> extends AbstractListIterator<E> {
    protected TrieIteratorBase(int index, int size) {
        super(index, size);
    }
}
