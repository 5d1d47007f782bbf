/*
 * Holds four settings for a splat, namely a radius, a z threshold, a velocity scale and a colour
 * float array, with value-style equals, hashCode and toString that read the array's elements.
 */
package brush;

import java.util.Arrays;

import androidx.activity.j_2;
import d.HashCombiners;
import sd.Intrinsics;

public final class SplatSettings {
    public final float[] color;
    public final float splatRadius;
    public final float splatVelocityScale;
    public final float zThreshold;

    /**
     * The parameter order (radius, zThreshold, velocity scale, colour) differs from the field
     * order. The array reference is kept rather than copied, so a caller that later edits it
     * changes this object's hashCode and printed value.
     */
    public SplatSettings(float splatRadius, float zThreshold, float splatVelocityScale, float[] color) {
        this.splatRadius = splatRadius;
        this.color = color;
        this.zThreshold = zThreshold;
        this.splatVelocityScale = splatVelocityScale;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplatSettings)) {
            return false;
        }
        SplatSettings splatSettings = (SplatSettings) obj;
        return Float.compare(this.splatRadius, splatSettings.splatRadius) == 0 && Intrinsics.a(this.color, splatSettings.color) && Float.compare(this.zThreshold, splatSettings.zThreshold) == 0 && Float.compare(this.splatVelocityScale, splatSettings.splatVelocityScale) == 0;
    }

    public final int hashCode() {
        // Arrays.hashCode reads the elements and returns 0 for a null array, so a null colour
        // still hashes.
        return Float.hashCode(this.splatVelocityScale) + HashCombiners.a(this.zThreshold, (Arrays.hashCode(this.color) + (Float.hashCode(this.splatRadius) * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SplatSettings(splatRadius=");
        sb.append(this.splatRadius);
        sb.append(", color=");
        // Arrays.toString prints the elements, for example [1.0, 0.5, 0.0, 1.0], instead of the
        // array identity.
        sb.append(Arrays.toString(this.color));
        sb.append(", zThreshold=");
        sb.append(this.zThreshold);
        sb.append(", splatVelocityScale=");
        return j_2.e(sb, this.splatVelocityScale, ')');
    }
}
