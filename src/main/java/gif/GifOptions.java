/*
 * Declares two shared Option constants. One is for DecodeFormat, built from PREFER_ARGB_8888, and
 * one is for disabling animation, built from Boolean.FALSE. Each is paired with a fully qualified
 * string name.
 */
package gif;

import load.DecodeFormat;
import load.Option;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.a(DecodeFormat.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option<Boolean> DISABLE_ANIMATION = Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
