/*
 * Immutable record of one sketch: an access flag, a canvas type number, id, image and name
 * strings, image data and a canvas size that may be null. equals, hashCode and toString each walk
 * all seven fields in declaration order.
 */
package app.model;

import sd.i_2;

public final class Sketch {

    public final boolean basicAccess;

    public final int canvasType;

    public final String id;

    public final String image;

    public final String name;

    public final ImageData imageData;

    public final CanvasSize canvasSize;

    /**
     * Every reference field except canvasSize is passed to i_2.f together with its field name
     * before any assignment.
     */
    public Sketch(boolean basicAccess, int canvasType, String id, String image, String name, ImageData imageData, CanvasSize canvasSize) {
        i_2.f(id, "id");
        i_2.f(image, "image");
        i_2.f(name, "name");
        i_2.f(imageData, "imageData");
        this.basicAccess = basicAccess;
        this.canvasType = canvasType;
        this.id = id;
        this.image = image;
        this.name = name;
        this.imageData = imageData;
        this.canvasSize = canvasSize;
    }

    /**
     * Compares the two primitives with != first, then the five reference fields through i_2.a; the
     * first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Sketch)) return false;

        Sketch sketch = (Sketch) other;

        if (this.basicAccess != sketch.basicAccess) return false;
        if (this.canvasType != sketch.canvasType) return false;
        if (!i_2.a(this.id, sketch.id)) return false;
        if (!i_2.a(this.image, sketch.image)) return false;
        if (!i_2.a(this.name, sketch.name)) return false;
        if (!i_2.a(this.imageData, sketch.imageData)) return false;
        if (!i_2.a(this.canvasSize, sketch.canvasSize)) return false;

        return true;
    }

    /**
     * Uses the 31-multiplier pattern over all seven fields. Only canvasSize is guarded for null
     * and adds 0 when absent; id, image, name and imageData are dereferenced directly. For
     * example, a true basicAccess starts the result at 1.
     */
    public int hashCode() {
        int result = this.basicAccess ? 1 : 0;
        result = 31 * result + Integer.hashCode(this.canvasType);
        result = 31 * result + this.id.hashCode();
        result = 31 * result + this.image.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.imageData.hashCode();
        result = 31 * result + (this.canvasSize == null ? 0 : this.canvasSize.hashCode());
        return result;
    }

    public String toString() {
        return "Sketch(" +
                "basicAccess=" + this.basicAccess + ", " +
                "canvasType=" + this.canvasType + ", " +
                "id=" + this.id + ", " +
                "image=" + this.image + ", " +
                "name=" + this.name + ", " +
                "imageData=" + this.imageData + ", " +
                "canvasSize=" + this.canvasSize +
                ")";
    }
}
