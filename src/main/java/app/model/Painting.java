/*
 * Value object for a saved painting: canvas type, id, name, thumbnail and full image data, canvas
 * size, and two timestamps. The constructor rejects nulls in every field except lastSyncedDateTime
 * and derives unsynced from whether that date is null. copy$default builds a changed copy field by
 * field from a bit mask and goes through the same constructor, so unsynced is always recomputed.
 * equals, hashCode and toString use every field except unsynced, which depends only on
 * lastSyncedDateTime.
 */
package app.model;

import com.prirelia.domain.models.CanvasType;

import text.StringHashes;

import java.util.Date;

import intrinsics.Intrinsics;

public final class Painting {
    public final CanvasType canvasType;

    public final String id;

    public final String name;

    public final ImageData thumbnailData;
    public final ImageData imageData;

    public final CanvasSize canvasSize;

    //////////////// TRACKERS

    /**
     * Last time the painting changed
     */
    public final Date lastModifiedDateTime;

    /**
     * Last time the painting was synced, or null if it never was
     */
    public final Date lastSyncedDateTime;

    /**
     * True when lastSyncedDateTime is null
     */
    public final boolean unsynced;

    /**
     * lastSyncedDateTime is the only argument left unchecked, because null is how "never synced"
     * is represented.
     */
    public Painting(CanvasType canvasType, String id, String name, ImageData thumbnailData, ImageData imageData, CanvasSize canvasSize, Date lastModifiedDateTime, Date lastSyncedDateTime) {
        Intrinsics.checkNotNullParameter(canvasType, "canvasType");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");

        Intrinsics.checkNotNullParameter(thumbnailData, "thumbnailData");
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        Intrinsics.checkNotNullParameter(canvasSize, "canvasSize");

        Intrinsics.checkNotNullParameter(lastModifiedDateTime, "lastModifiedDateTime");


        this.canvasType = canvasType;
        this.id = id;
        this.name = name;

        this.thumbnailData = thumbnailData;
        this.imageData = imageData;
        this.canvasSize = canvasSize;
        this.lastModifiedDateTime = lastModifiedDateTime;
        this.lastSyncedDateTime = lastSyncedDateTime;



        //Do our "derived properties"
        unsynced = (lastSyncedDateTime == null);
    }


    /**
     * canvasType and canvasSize are always kept. Each set mask bit keeps that field from painting: 2 id,
     * 4 name, 8 thumbnailData, 16 imageData, 64 lastModifiedDateTime, 128 lastSyncedDateTime.
     * For example, mask 127 keeps everything except lastSyncedDateTime, so passing null there
     * gives an unsynced copy.
     */
    public static Painting copy$default(Painting painting, String id, String name, ImageData thumbnailData, ImageData imageData, Date lastModifiedDateTime, Date lastSyncedDateTime, int mask) {
        // canvasType is read from painting before any bit is tested, so bit 1 changes nothing and
        // no argument can replace the type.
        CanvasType canvasType = painting.canvasType;

        if( true & (mask & 1) != 0) {
            canvasType = painting.canvasType;
        }
        String newId;
        if ((mask & 2) != 0) {
            newId = painting.id;
        } else {
            newId = id;
        }
        String newName;
        if ((mask & 4) != 0) {
            newName = painting.name;
        } else {
            newName = name;
        }
        ImageData newThumbnailData;
        if ((mask & 8) != 0) {
            newThumbnailData = painting.thumbnailData;
        } else {
            newThumbnailData = thumbnailData;
        }
        ImageData newImageData;
        if ((mask & 16) != 0) {
            newImageData = painting.imageData;
        } else {
            newImageData = imageData;
        }
        // canvasSize likewise has no parameter and bit 32 is never tested, so the size always
        // carries over unchanged.
        CanvasSize canvasSize = painting.canvasSize;
        Date newLastModifiedDateTime;
        if ((mask & 64) != 0) {
            newLastModifiedDateTime = painting.lastModifiedDateTime;
        } else {
            newLastModifiedDateTime = lastModifiedDateTime;
        }
        Date newLastSyncedDateTime;
        if ((mask & 128) != 0) {
            newLastSyncedDateTime = painting.lastSyncedDateTime;
        } else {
            newLastSyncedDateTime = lastSyncedDateTime;
        }


        painting.getClass();
        // Fields taken from the parameters may be null, so each field that must be non-null is
        // checked again. lastSyncedDateTime passes through unchecked.
        Intrinsics.checkNotNullParameter(canvasType, "canvasType");
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newThumbnailData, "thumbnailData");
        Intrinsics.checkNotNullParameter(newImageData, "imageData");
        Intrinsics.checkNotNullParameter(canvasSize, "canvasSize");
        Intrinsics.checkNotNullParameter(newLastModifiedDateTime, "lastModifiedDateTime");
        // Mask 191 (every bit except 64) with a new date replaces only lastModifiedDateTime,
        // keeping the sync date and therefore the unsynced value.
        return new Painting(canvasType, newId, newName, newThumbnailData, newImageData, canvasSize, newLastModifiedDateTime, newLastSyncedDateTime);
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Painting)) {
            return false;
        }
        Painting painting = (Painting) obj;
        // canvasType is compared by identity with !=, while the other fields go through areEqual.
        if (this.canvasType != painting.canvasType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, painting.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, painting.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailData, painting.thumbnailData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageData, painting.imageData)) {
            return false;
        }
        // CanvasSize does not override equals, so two sizes match only when they are the same
        // object, such as a shared INSTANCE. hashCode below likewise uses its identity hash.
        if (!Intrinsics.areEqual(this.canvasSize, painting.canvasSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedDateTime, painting.lastModifiedDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncedDateTime, painting.lastSyncedDateTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with the canvasType hash times 31, then folds in id and name with multiplier 31
        // through StringHashes.hash.
        int hash = StringHashes.hash(this.id, this.canvasType.hashCode() * 31, 31);
        hash = StringHashes.hash(this.name, hash, 31);
        hash = (this.thumbnailData.hashCode() + hash) * 31;
        hash = (this.imageData.hashCode() + hash) * 31;
        hash = (this.canvasSize.hashCode() + hash) * 31;
        hash = (this.lastModifiedDateTime.hashCode() + hash) * 31;
        // A null sync date adds 0, which matches equals treating two null sync dates as equal.
        return hash + (this.lastSyncedDateTime == null ? 0 : this.lastSyncedDateTime.hashCode());
    }

    public String toString() {
        return "Painting(canvasType=" + this.canvasType + ", id=" + this.id + ", name=" + this.name + ", thumbnailData=" + this.thumbnailData + ", imageData=" + this.imageData + ", canvasSize=" + this.canvasSize + ", lastModifiedDateTime=" + this.lastModifiedDateTime + ", lastSyncedDateTime=" + this.lastSyncedDateTime + ')';
    }
}
