// Replaces z9.x_2, R8's name for Moshi's JsonUtf8Reader: holds JsonReader.of(source).
package z9;

import com.squareup.moshi.JsonReader;

public final class x_2 {
    public final JsonReader real;

    public x_2(ah.r_2 source) {
        this.real = JsonReader.of(source.real);
    }
}
