// Replaces gif.GifDrawable, Glide's GifDrawable: wraps the one Glide's decoder builds.
package gif;

public final class GifDrawable {
    public final com.bumptech.glide.load.resource.gif.GifDrawable drawable;

    public GifDrawable(com.bumptech.glide.load.resource.gif.GifDrawable drawable) {
        this.drawable = drawable;
    }
}
