// Replaces j5.l_2, R8's name for Glide's DiskCacheStrategy: a = NONE.
package j5;

public final class l_2 {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy a = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
}
