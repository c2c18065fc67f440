/* Replacement for Fast Android Networking (com.androidnetworking), which no registry here serves: the members this app calls, handing the request on to OkHttp. */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AndroidNetworking {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    public static class GetRequestBuilder {
        private String url;
        private final Map<String, String> query = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Object tag;

        GetRequestBuilder(String url) {
            this.url = url;
        }

        /** Fills a {key} placeholder of the URL. */
        public GetRequestBuilder addPathParameter(String key, String value) {
            url = url.replace("{" + key + "}", value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            query.put(key, value);
            return this;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * The tag only goes onto the OkHttp request, and this stub offers no way to cancel by it,
         * unlike Fast Android Networking, where AndroidNetworking.cancel(tag) cancels the requests
         * that carry that tag.
         */
        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** OkHttp runs requests in order of arrival, so the priority changes nothing. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> q : query.entrySet()) address.addQueryParameter(q.getKey(), q.getValue());
            Request.Builder request = new Request.Builder().url(address.build()).tag(tag);
            for (Map.Entry<String, String> h : headers.entrySet()) request.addHeader(h.getKey(), h.getValue());
            return new ANRequest(request.build());
        }
    }

    public static class ANRequest {
        private final Request request;

        ANRequest(Request request) {
            this.request = request;
        }

        /** Sends the request; the answer, parsed as a JSON array, or the error arrives on the main thread. */
        public void getAsJSONArray(JSONArrayRequestListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new ANError(0, e.getMessage(), e)));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        String body = r.body() != null ? r.body().string() : "";
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                        JSONArray array = new JSONArray(body);
                        main.post(() -> listener.onResponse(array));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(new ANError(response.code(), e.getMessage(), e)));
                    }
                }
            });
        }
    }
}
