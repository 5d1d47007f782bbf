/*
 * Checks JsonEncoder output for different JsonConfig setups: a serializer registered per class,
 * the built-in writing of strings, booleans, dates, byte arrays, primitive and boxed arrays,
 * collections, maps and enums, and the skipNulls switch. The encoder keeps a reference to the
 * config instead of a snapshot, so registrations made after it is built still apply. Serializers
 * match only the exact class, and unsupported input ends in a b_2 whose message names the
 * offending type.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import h9.b_2;
import h9.c_2;
import h9.d_2;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonEncoderTest {
    static class Point {
        final int x;
        final String label;

        Point(int x, String label) {
            this.x = x;
            this.label = label;
        }
    }

    /**
     * A subclass with nothing registered for it, used to show that the Point serializer does not
     * cover it.
     */
    static final class Point3 extends Point {
        Point3() {
            super(0, null);
        }
    }

    /**
     * LOW is written as 7, the value a() returns, while Plain, which lacks the interface, is
     * written as its name.
     */
    enum Level implements g_2 {
        LOW;

        @Override
        public int a() {
            return 7;
        }
    }

    enum Plain { ON }

    private static JsonConfig pointConfig() {
        JsonConfig config = new JsonConfig();
        // Fields come out in the order the chained calls write them, so x precedes label.
        config.a(Point.class, (d_2<Point>) (p, ctx) -> ctx.c(new c_2("x"), p.x).a(new c_2("label"), p.label));
        return config;
    }

    @Test
    public void encodesAnObjectThroughItsSerializer() {
        assertEquals("{\"x\":3,\"label\":\"a\"}", new JsonEncoder(pointConfig()).toJsonString(new Point(3, "a")));
    }

    @Test
    public void writesBuiltInsArraysCollectionsMapsAndEnumsByType() {
        // LinkedHashMap keeps insertion order, which the expected string relies on.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "x");
        map.put("b", true);
        // Date(0) is the epoch and comes out as ISO-8601 UTC with milliseconds.
        map.put("d", new Date(0));
        // Byte arrays are written as Base64: bytes 1, 2, 3 give "AQID" rather than a number array.
        map.put("bytes", new byte[] {1, 2, 3});
        map.put("arrays", new Object[] {new int[] {1}, new long[] {2}, new boolean[] {false}, new Integer[] {4}});
        // A null element stays as null inside the array.
        map.put("list", Arrays.asList(Level.LOW, Plain.ON, null));
        map.put("n", null);
        assertEquals("{\"s\":\"x\",\"b\":true,\"d\":\"1970-01-01T00:00:00.000Z\",\"bytes\":\"AQID\","
                + "\"arrays\":[[1],[2],[false],[4]],\"list\":[7,\"ON\",null],\"n\":null}",
                new JsonEncoder(new JsonConfig()).toJsonString(map));

        JsonConfig skipping = pointConfig();
        // With skipNulls set, the null label is dropped instead of written as null, leaving only
        // x.
        skipping.skipNulls = true;
        assertEquals("{\"x\":1}", new JsonEncoder(skipping).toJsonString(new Point(1, null)));
    }

    @Test
    public void serializerRegisteredAfterTheEncoderReplacesTheBuiltInDate() {
        JsonConfig config = new JsonConfig();
        // The encoder exists before the Date serializer is added, yet it uses that serializer
        // instead of the built-in ISO date.
        JsonEncoder encoder = new JsonEncoder(config);
        config.a(Date.class, (d_2<Date>) (date, ctx) -> ctx.b(new c_2("ms"), date.getTime()));
        assertEquals("{\"ms\":5}", encoder.toJsonString(new Date(5)));
    }

    @Test
    public void unregisteredTypesAndNonStringKeysFail() {
        JsonEncoder encoder = new JsonEncoder(pointConfig());
        // A subclass does not match its parent's serializer.
        assertEquals("Couldn't find encoder for type json.JsonEncoderTest.Point3",
                assertThrows(b_2.class, () -> encoder.toJsonString(new Point3())).getMessage());
        // Map keys must be Strings; an Integer key fails, and the message shows both the key and
        // its class.
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                assertThrows(b_2.class, () -> encoder.toJsonString(Collections.singletonMap(1, "a"))).getMessage());
    }

    @Test
    public void anIoFailureKeepsTheTextWrittenSoFar() {
        JsonConfig config = new JsonConfig();
        // Writes x, then fails partway through the object.
        config.a(Point.class, (d_2<Point>) (p, ctx) -> {
            ctx.c(new c_2("x"), p.x);
            throw new IOException("disk full");
        });
        // The IOException does not propagate; toJsonString returns the text written up to the
        // failure, with no closing brace.
        assertEquals("{\"x\":3", new JsonEncoder(config).toJsonString(new Point(3, "a")));
    }
}
