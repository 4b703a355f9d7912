/*
 * Adapts one OkHttp GET to the update library's download connection interface. Creator builds one
 * client on its first create and reuses it for every later connection. Each connection needs
 * execute before getResponseCode or getInputStream, which otherwise throw IOException; close
 * releases the response if one was received.
 */
package com.telvotor.baselibrary.http;

import com.cretin.www.cretinautoupdatelibrary.interfaces.ConnectionCreator;
import com.cretin.www.cretinautoupdatelibrary.interfaces.DownloadConnection;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update library's download connection made with OkHttp: one GET of the APK url.
 */
public class OkHttp3Connection implements DownloadConnection {
    private final OkHttpClient client;
    private final Request request;
    /**
     * Stays null until execute succeeds, so getResponseHeaderField returns null for every name
     * before then.
     */
    private Response response;

    private OkHttp3Connection(OkHttpClient client, String url) {
        this.client = client;
        this.request = new Request.Builder().get().url(url).build();
    }

    @Override
    public void execute() throws IOException {
        // Blocks the calling thread until the response headers arrive; if the call throws,
        // response stays null.
        response = client.newCall(request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        return executed().code();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response != null ? response.header(name) : null;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // The returned stream reads from the live response, so close should come only after the
        // stream has been read.
        ResponseBody body = executed().body();
        if (body == null) {
            throw new IOException("no response body");
        }
        return body.byteStream();
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
        }
    }

    private Response executed() throws IOException {
        if (response == null) {
            throw new IOException("execute() was not called");
        }
        return response;
    }

    /**
     * Makes the connections with a client built once from the given builder (the app passes
     * HttpUtils' client's newBuilder(), so downloads share its settings).
     */
    public static class Creator implements ConnectionCreator {
        private final OkHttpClient.Builder builder;
        private OkHttpClient client;

        public Creator(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        @Override
        public synchronized DownloadConnection create(String url) throws IOException {
            // The method is synchronized so two concurrent first calls cannot build two clients
            // from the same builder.
            if (client == null) {
                client = builder.build();
            }
            return new OkHttp3Connection(client, url);
        }
    }
}
