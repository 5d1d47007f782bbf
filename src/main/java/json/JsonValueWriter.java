/*
 * Writes any value as JSON through an Android JsonWriter. Object serializers receive this writer
 * to add named fields, and value serializers receive it to write bare strings or booleans.
 * writeValue picks a form by type, in this order: null, numbers, byte arrays as Base64, other
 * arrays and collections as JSON arrays, String-keyed maps as objects, registered object
 * serializers, registered value serializers, enums, and finally the fallback serializer. Named
 * writes go through writeNamedValue so that skipNulls can drop null fields, and nested values
 * recurse on the same instance and JsonWriter.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import json.a_2;
import json.g_2;

public final class JsonValueWriter implements h9.e_2, h9.g_2 {

    public final JsonWriter writer;
    /**
     * Keyed by exact runtime class. Each hit is written inside beginObject and endObject, with the
     * serializer adding the named fields.
     */
    public final Map<Class<?>, h9.d_2<?>> objectSerializers;

    /**
     * Also keyed by exact class; these serializers write one bare value through f or g, with no
     * surrounding object.
     */
    public final Map<Class<?>, h9.f_2<?>> valueSerializers;
    /**
     * Used for any non-enum object that no earlier branch or map handles; its output is wrapped in
     * an object.
     */
    public final h9.d_2<Object> fallbackSerializer;

    public final boolean skipNulls;

    /**
     * checkActive throws once this is false.
     */
    public boolean open = true;

    public JsonValueWriter(Writer writer, HashMap objectSerializers, HashMap valueSerializers, a_2 fallbackSerializer, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectSerializers = objectSerializers;
        this.valueSerializers = valueSerializers;
        this.fallbackSerializer = fallbackSerializer;
        this.skipNulls = skipNulls;
    }

    @Override
    public final h9.e_2 a(h9.c_2 field, Object value) throws IOException {
        return writeNamedValue(value, field.a);
    }

    @Override
    public final h9.e_2 b(h9.c_2 field, long value) throws IOException {
        String name = field.a;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final h9.e_2 c(h9.c_2 field, int value) throws IOException {
        String name = field.a;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final h9.e_2 d(h9.c_2 field, boolean value) throws IOException {
        String name = field.a;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final h9.e_2 e(h9.c_2 field, double value) throws IOException {
        String name = field.a;
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final h9.g_2 f(String value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final h9.g_2 g(boolean value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        Map<Class<?>, h9.d_2<?>> serializers = this.objectSerializers;
        JsonWriter jsonWriter = this.writer;
        // Top-level nulls and nulls inside arrays are written as null whatever skipNulls says,
        // since skipNulls governs only named values.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // This check comes before the array checks, so boxed Integer, Long, Double and similar
        // values go straight to the JsonWriter.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        int i = 0;
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; the bytes {1, 2, 3}
                // become "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            // Primitive arrays are looped directly. Number[] and other object arrays recurse per
            // element, so nested arrays, collections, maps and nulls inside them are handled too.
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                while (i < length) {
                    jsonWriter.value(ints[i]);
                    i++;
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                while (i < length) {
                    long value = longs[i];
                    checkActive();
                    jsonWriter.value(value);
                    i++;
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                while (i < length) {
                    jsonWriter.value(doubles[i]);
                    i++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                while (i < length) {
                    jsonWriter.value(booleans[i]);
                    i++;
                }
            } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                int length = numbers.length;
                while (i < length) {
                    writeValue(numbers[i]);
                    i++;
                }
            } else {
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                while (i < length) {
                    writeValue(objects[i]);
                    i++;
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Any Collection becomes an array in its iterator's order; an empty one gives [].
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Maps become objects whose entries pass through writeNamedValue, so skipNulls drops
        // entries whose value is null.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // A key that is not a String fails this cast and is rethrown as h9.b_2, naming
                    // the key and its class.
                    writeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new h9.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Class<?> objectClass = obj.getClass();
        // The lookup uses getClass(), so a subclass of a registered class does not match and falls
        // through to the later checks.
        h9.a_2 objectSerializer = (h9.d_2) serializers.get(objectClass);
        if (objectSerializer != null) {
            jsonWriter.beginObject();
            objectSerializer.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class<?> valueClass = obj.getClass();
        h9.a_2 valueSerializer = (h9.f_2) this.valueSerializers.get(valueClass);
        if (valueSerializer != null) {
            valueSerializer.a(obj, this);
            return this;
        }
        // Enums with no registered serializer: those implementing g_2 write the int from a(), and
        // the others write their constant name.
        if (obj instanceof Enum) {
            if (obj instanceof g_2) {
                int number = ((g_2) obj).a();
                checkActive();
                jsonWriter.value(number);
            } else {
                String name = ((Enum) obj).name();
                checkActive();
                jsonWriter.value(name);
            }
            return this;
        }
        // Everything left goes to the fallback serializer, which fills an object.
        jsonWriter.beginObject();
        this.fallbackSerializer.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    public final JsonValueWriter writeNamedValue(Object obj, String name) throws IOException {
        // With skipNulls, a null value drops both the name and the value. Without it, name "x"
        // with a null value writes "x": null.
        boolean skip = this.skipNulls;
        JsonWriter jsonWriter = this.writer;
        if (skip) {
            if (obj == null) {
                return this;
            }
            checkActive();
            jsonWriter.name(name);
            return writeValue(obj);
        }
        checkActive();
        jsonWriter.name(name);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    /**
     * Guards the writer call that follows it, throwing IllegalStateException when open is false.
     */
    public final void checkActive() {
        if (this.open) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
