// Replaces fh.a_2, R8's name for timber.log.Timber: a is its Forest, whose a(message) hands on to Timber.d.
package fh;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    public static final class Forest {
        public void a(String message) {
            Timber.d(message);
        }
    }
}
