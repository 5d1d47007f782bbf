// Replaces ng.x_2, R8's name for the RequestBody that okhttp3's File.asRequestBody makes: hands on to it.
package ng;

import java.io.File;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class x_2 extends RequestBody {
    private final RequestBody body;

    public x_2(File file, MediaType contentType) {
        this.body = RequestBody.Companion.create(file, contentType);
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
