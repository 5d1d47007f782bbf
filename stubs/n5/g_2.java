// Replaces n5.g_2, R8's name for Glide's GlideUrl.
package n5;

public final class g_2 extends com.bumptech.glide.load.model.GlideUrl {
    public g_2(String url, com.bumptech.glide.load.model.Headers headers) {
        super(url, headers);
    }
}
