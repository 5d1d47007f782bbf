/*
 * Value object for an image, with final fields for a source path, a list of key/value headers and
 * a modification date. Both constructors reject a null path or date, and the full one also rejects
 * a null list. copy$default builds a changed copy under a bit mask. equals, hashCode and toString
 * cover all three fields, and the nested Header does the same for one key/value pair.
 */
package app.model;

import hashing.ListHashes;

import androidx.fragment.app.x0_2;

import collections.EmptyList;

import java.util.Date;
import java.util.List;

import intrinsics.Intrinsics;

public final class ImageData {
    public final String sourcePath;

    public final List<Header> headers;

    public final Date lastModifiedDateTime;

    public ImageData(String sourcePath, List<Header> headers, Date lastModifiedDateTime) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(lastModifiedDateTime, "lastModifiedDateTime");
        this.sourcePath = sourcePath;
        this.headers = headers;
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public ImageData(String sourcePath, Date lastModifiedDateTime) {
        // Headers default to the shared EmptyList instance.
        this(sourcePath, EmptyList.INSTANCE, lastModifiedDateTime);
    }

    /**
     * headers are always kept. Each set mask bit keeps that field from imageData: 1 is sourcePath, 4 is
     * lastModifiedDateTime. For example, mask 6 keeps headers and the date and takes the given
     * sourcePath.
     */
    public static ImageData copy$default(ImageData imageData, String sourcePath, Date lastModifiedDateTime, int mask) {
        if ((mask & 1) != 0) {
            sourcePath = imageData.sourcePath;
        }
        // Headers have neither a mask bit nor a parameter, so every copy shares the original's
        // list object instead of getting a new list.
        List<Header> headers = imageData.headers;
        if ((mask & 4) != 0) {
            lastModifiedDateTime = imageData.lastModifiedDateTime;
        }
        imageData.getClass();
        // A path or date taken from the parameters may be null, so all three values are checked
        // again before construction.
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(lastModifiedDateTime, "lastModifiedDateTime");
        return new ImageData(sourcePath, headers, lastModifiedDateTime);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) obj;
        if (!Intrinsics.areEqual(this.sourcePath, imageData.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, imageData.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedDateTime, imageData.lastModifiedDateTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // ListHashes.hashList gets the headers, a seed of sourcePath.hashCode()*31 and the
        // multiplier 31, and the date's hash is added to its result. Every field that equals
        // compares feeds into the hash.
        return this.lastModifiedDateTime.hashCode() + ListHashes.hashList(this.headers, this.sourcePath.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageData(sourcePath=");
        sb.append(this.sourcePath);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", lastModifiedDateTime=");
        sb.append(this.lastModifiedDateTime);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Key/value pair in which the key must be non-null and the value may be null.
     */
    public static final class Header {
        public final String key;
        public final String value;

        public Header(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            Header header = (Header) obj;
            if (!Intrinsics.areEqual(this.key, header.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, header.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null value contributes 0, so Header("a", null) hashes to 97*31 = 3007.
            return (this.value == null ? 0 : this.value.hashCode()) + (this.key.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Header(key=");
            sb.append(this.key);
            sb.append(", value=");
            return x0_2.i(sb, this.value, ')');
        }
    }
}
