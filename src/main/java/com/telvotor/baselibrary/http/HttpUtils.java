package com.telvotor.baselibrary.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One OkHttpClient for every request of the app, and the Retrofit builders HttpClient.Builder
 * makes its services from. The endpoints return Observable&lt;ResponseBody&gt; that the callers
 * read and parse themselves, so no converter is added.
 * <p>
 * System property {@value #SERVER_PROPERTY} (e.g. "http://127.0.0.1:8080/"): when set, every
 * request made with this client (the HttpClient hosts, the avatar upload, downloads) goes to
 * that server instead: scheme, host and port are replaced, the path and query are kept. Read on
 * each request; unset, requests go where the app sends them.
 */
public class HttpUtils {
    public static final String SERVER_PROPERTY = "telvotor.server";

    private static HttpUtils instance;

    private final OkHttpClient okHttpClient;

    private HttpUtils() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .build();
    }

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * A Retrofit builder for baseUrl with the shared client and the RxJava 2 call adapter.
     */
    public Retrofit.Builder getBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public OkHttpClient getOkClient() {
        return okHttpClient;
    }

    /**
     * Sends each request to the server {@value #SERVER_PROPERTY} names, when it is set.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (server != null && !server.isEmpty()) {
                HttpUrl target = HttpUrl.parse(server);
                if (target == null) {
                    throw new IOException(SERVER_PROPERTY + " is not an http(s) URL: " + server);
                }
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
