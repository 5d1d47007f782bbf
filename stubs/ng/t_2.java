// Replaces ng.t_2, R8's name for okhttp3.MultipartBody: b_2.a is its Companion's appendQuotedString, c_2.a_2.a is Part.create(headers, body).
package ng;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class t_2 {
    public static final class b_2 {
        public static void a(String key, StringBuilder builder) {
            MultipartBody.Companion.appendQuotedString$okhttp(builder, key);
        }
    }

    public static final class c_2 {
        public static final class a_2 {
            public static MultipartBody.Part a(Headers headers, RequestBody body) {
                return MultipartBody.Part.Companion.create(headers, body);
            }
        }
    }
}
