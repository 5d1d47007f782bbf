// Replaces gifdecoder.GifDecoder, a half-renamed Glide GifDecoder: extends it.
package gifdecoder;

public interface GifDecoder extends com.bumptech.glide.gifdecoder.GifDecoder {
}
