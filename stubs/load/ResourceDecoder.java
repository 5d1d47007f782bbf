// Replaces load.ResourceDecoder, a half-renamed Glide ResourceDecoder, over the half-renamed Options and Resource.
package load;

import engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
