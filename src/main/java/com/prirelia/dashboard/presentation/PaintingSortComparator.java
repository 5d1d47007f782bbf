/*
 * Compares two Painting objects with e1.c_2.z on lastModifiedDateTime, giving b's value first. Any
 * other argument type fails the cast with a ClassCastException.
 */
package com.prirelia.dashboard.presentation;

import java.util.Comparator;

import app.model.Painting;

// Orders paintings by last modification, newest first.
public final class PaintingSortComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return e1.c_2.z(((Painting) b).lastModifiedDateTime, ((Painting) a).lastModifiedDateTime);
    }
}
