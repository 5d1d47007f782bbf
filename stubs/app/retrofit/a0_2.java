// Replaces app.retrofit.a0_2, R8's name for retrofit2.Retrofit: built through Retrofit.Builder from the client, base URL and factories; b is create.
package app.retrofit;

import java.util.List;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a0_2 {
    private final Retrofit retrofit;

    public a0_2(ng.u_2 client, ng.q_2 baseUrl, List<Converter.Factory> converters, List<CallAdapter.Factory> adapters) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.a).baseUrl(baseUrl.a);
        converters.forEach(builder::addConverterFactory);
        adapters.forEach(builder::addCallAdapterFactory);
        this.retrofit = builder.build();
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
