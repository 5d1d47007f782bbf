/*
 * Compares two Painting objects by lastModifiedDateTime, handing the second one's value to z
 * first, which reverses the order z alone gives.
 */
package app.mygallery.actions;

import java.util.Comparator;

import app.model.Painting;

public final class ItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return e1.c_2.z(((Painting) obj2).lastModifiedDateTime, ((Painting) obj).lastModifiedDateTime);
    }
}
