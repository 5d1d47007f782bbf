// Replaces ng.s_2, R8's name for okhttp3.MediaType: a_2.a is its Companion's get.
package ng;

import okhttp3.MediaType;

public final class s_2 {
    public static final class a_2 {
        public static MediaType a(String mediaType) {
            return MediaType.Companion.get(mediaType);
        }
    }
}
