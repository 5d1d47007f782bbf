// Replaces m.h_2, R8's name for androidx.collection's SimpleArrayMap: extends it; h is keyAt, l is valueAt.
package m;

import androidx.collection.SimpleArrayMap;

public final class h_2<K, V> extends SimpleArrayMap<K, V> {
    public h_2(int capacity) {
        super(capacity);
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V l(int index) {
        return valueAt(index);
    }
}
