/*
 * Holds two volatile slots and a list, seeded with fresh objects before the provider receives a
 * callback bound to this container.
 */
package app.component;

import java.util.ArrayList;

import kotlinx.coroutines.scheduling.i_2;

import r8.s_2;

import w0.y_2;

public final class ComponentContainer {
    public volatile w8.a_2 cache;
    public final ArrayList items;
    public volatile v8.a_2 queue;

    public ComponentContainer(n9.a_2<p8.a_2> provider) {
        w8.b_2 initialCache = new w8.b_2();
        i_2 initialQueue = new i_2(7);
        this.cache = initialCache;
        this.items = new ArrayList();
        this.queue = initialQueue;
        // All fields are set first, so a callback that runs at once already sees them.
        y_2 availabilityCallback = new y_2(7, this);
        ((s_2) provider).a(availabilityCallback);
    }
}
