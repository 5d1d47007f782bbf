/*
 * Holds the settings that a JsonEncoder hands to each JsonValueWriter: a map of object
 * serializers, a map of value serializers, the fallback for unregistered classes, and the
 * skipNulls flag. The constructor preloads value serializers for String, Boolean and Date, and
 * a(...) adds object serializers. Each registration removes the same class from the other map, so
 * a class is handled one way only, by whichever registration came last.
 */
package json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import json.a_2;
import json.b_2;
import json.c_2;

public final class JsonConfig implements i9.a_2<JsonConfig> {

    public static final a_2 defaultKeyNamer = new a_2();
    public static final b_2 stringAdapter = new b_2();
    public static final c_2 booleanAdapter = new c_2();
    public static final IsoDateAdapter dateAdapter = new IsoDateAdapter();

    public final HashMap objectSerializers = new HashMap();

    public final HashMap valueSerializers = new HashMap();

    public final a_2 keyNamer = defaultKeyNamer;

    /**
     * This field is not final, and JsonEncoder reads it on each write, so a change affects only
     * later calls.
     */
    public boolean skipNulls = false;

    public JsonConfig() {
        this.valueSerializers.put(String.class, stringAdapter);
        this.objectSerializers.remove(String.class);
        this.valueSerializers.put(Boolean.class, booleanAdapter);
        this.objectSerializers.remove(Boolean.class);
        this.valueSerializers.put(Date.class, dateAdapter);
        this.objectSerializers.remove(Date.class);
    }

    /**
     * Returns this so that registrations can be chained.
     */
    public final i9.a_2 a(Class cls, h9.d_2 serializer) {
        this.objectSerializers.put(cls, serializer);
        this.valueSerializers.remove(cls);
        return this;
    }

    public static final class IsoDateAdapter implements h9.f_2 {
        public static final SimpleDateFormat FORMAT;

        static {
            // Formats in UTC with milliseconds and a literal Z, so new Date(0) becomes
            // 1970-01-01T00:00:00.000Z.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void a(Object obj, Object context) throws IOException {
            Date date = (Date) obj;
            ((h9.g_2) context).f(FORMAT.format(date));
        }
    }
}
