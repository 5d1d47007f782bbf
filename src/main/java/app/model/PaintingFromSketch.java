/*
 * Wraps one non-null sketch id and bases equality, hash and text form on that id alone.
 */
package app.model;

import androidx.fragment.app.x0_2;

import intrinsics.Intrinsics;

public final class PaintingFromSketch {
    public final String sketchId;

    /**
     * The parameter is named id while the field is sketchId, and toString also prints the value
     * under the label id.
     */
    public PaintingFromSketch (String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.sketchId = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintingFromSketch)) {
            return false;
        }
        PaintingFromSketch paintingFromSketch = (PaintingFromSketch) obj;
        if (!Intrinsics.areEqual(this.sketchId, paintingFromSketch.sketchId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the id string's own hash, which stays consistent with equals comparing only
        // sketchId.
        return this.sketchId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaintingFromSketch(id=");
        return x0_2.i(sb, this.sketchId, ')');
    }
}
