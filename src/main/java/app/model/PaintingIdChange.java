/*
 * Records a painting id change as an old id and a new id, both of which must be non-null. Equality
 * needs both ids to match in the same roles, so a change and its reverse are different values.
 */
package app.model;

import androidx.fragment.app.x0_2;

import intrinsics.Intrinsics;

public final class PaintingIdChange {
    public final String oldId;

    public final String newId;

    public PaintingIdChange (String oldId, String newId) {
        Intrinsics.checkNotNullParameter(oldId, "oldId");
        Intrinsics.checkNotNullParameter(newId, "newId");
        this.oldId = oldId;
        this.newId = newId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintingIdChange)) {
            return false;
        }
        PaintingIdChange paintingIdChange = (PaintingIdChange) obj;
        if (!Intrinsics.areEqual(this.oldId, paintingIdChange.oldId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newId, paintingIdChange.newId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Order matters because oldId is weighted by 31: ("a","b") hashes to 97*31+98 = 3105,
        // while ("b","a") gives 98*31+97 = 3135.
        return this.newId.hashCode() + (this.oldId.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PaintingIdChange(oldId=");
        sb.append(this.oldId);
        sb.append(", newId=");
        return x0_2.i(sb, this.newId, ')');
    }
}
