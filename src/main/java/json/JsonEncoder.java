/*
 * Turns an object into JSON text by building a fresh JsonValueWriter for each call over the
 * config's serializer maps, fallback and skipNulls flag.
 */
package json;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class JsonEncoder {

    public final JsonConfig config;

    public JsonEncoder(JsonConfig jsonConfig) {
        this.config = jsonConfig;
    }

    public final String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        JsonConfig jsonConfig = this.config;
        // The maps are handed over rather than copied, so serializers registered on the config
        // afterwards apply to later calls.
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, jsonConfig.objectSerializers, jsonConfig.valueSerializers, jsonConfig.keyNamer, jsonConfig.skipNulls);
        jsonValueWriter.writeValue(obj);
        jsonValueWriter.checkActive();
        // Flushing pushes buffered output into the caller's Writer before the method returns.
        jsonValueWriter.writer.flush();
    }
}
