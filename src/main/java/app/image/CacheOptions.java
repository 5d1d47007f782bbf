/*
 * Provides one shared function that takes a Glide RequestBuilder and returns it with disk cache
 * strategy j5.l_2.a and the memory cache skipped; ImageLoader applies it when loading local files.
 */
package app.image;

import com.bumptech.glide.RequestBuilder;

public final class CacheOptions extends sd.k_2 implements rd.l_2 {
    /**
     * Holds no state, so one shared instance can serve every call.
     */
    public static final CacheOptions INSTANCE = new CacheOptions();

    public CacheOptions() {
        super(1);
    }

    @Override
    public final Object X(Object obj) {
        RequestBuilder buildBitmapRequest = (RequestBuilder) obj;
        sd.i_2.f(buildBitmapRequest, "it");
        RequestBuilder skipMemoryCache = (RequestBuilder) buildBitmapRequest.diskCacheStrategy(j5.l_2.a).skipMemoryCache(true);
        sd.i_2.e(skipMemoryCache, "it.diskCacheStrategy(Dis\u2026   .skipMemoryCache(true)");
        return (RequestBuilder) skipMemoryCache;
    }
}
