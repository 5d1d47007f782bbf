// Replaces n5.j_2, R8's name for Glide's LazyHeaders (a_2 = its Builder, whose fields the decompiled code reads: a copyOnModify, b headers, c isUserAgentDefault; b_2 = StringHeaderFactory): the headers each factory builds, as Glide's Headers.
package n5;

import com.bumptech.glide.load.model.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class j_2 implements Headers {
    private final Map<String, List<i_2>> headers;

    public j_2(Map<String, List<i_2>> headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Rebuilds on every call, running each factory again; Glide's LazyHeaders builds the map
        // once and caches it.
        Map<String, String> combined = new HashMap<>();
        for (Map.Entry<String, List<i_2>> entry : headers.entrySet()) {
            List<String> values = new ArrayList<>();
            for (i_2 factory : entry.getValue()) {
                String value = factory.buildHeader();
                if (value != null && !value.isEmpty()) {
                    values.add(value);
                }
            }
            if (!values.isEmpty()) {
                combined.put(entry.getKey(), String.join(",", values));
            }
        }
        return combined;
    }

    public static final class a_2 {
        public boolean a = true;
        public Map<String, List<i_2>> b = new HashMap<>();
        public boolean c = true;

        public a_2() {
            List<i_2> userAgent = new ArrayList<>();
            // Adds http.agent raw, even when null or empty; Glide swaps non-ASCII characters for
            // '?' and skips an empty agent.
            userAgent.add(new b_2(System.getProperty("http.agent")));
            b.put("User-Agent", userAgent);
        }

        /** copyIfNecessary: copies the header lists before the first change after a build. */
        public void a() {
            if (a) {
                Map<String, List<i_2>> copy = new HashMap<>();
                for (Map.Entry<String, List<i_2>> entry : b.entrySet()) {
                    copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
                b = copy;
                a = false;
            }
        }
    }

    public static final class b_2 implements i_2 {
        private final String value;

        public b_2(String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return value;
        }
    }
}
