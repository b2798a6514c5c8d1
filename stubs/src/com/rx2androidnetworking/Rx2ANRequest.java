// Stand-in for Fast Android Networking's Rx2ANRequest (com.amitshekhar.android rx2-android-networking),
// which no registry serves: builds an OkHttp request from the builder calls and answers through
// RxJava 2 or listeners (on the main thread), parsing JSON with Gson.
package com.rx2androidnetworking;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Observable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import org.json.JSONObject;

public class Rx2ANRequest {
    /**
     * One plain OkHttpClient serves every request in this stub, unlike Fast Android Networking,
     * which uses the client given to AndroidNetworking.initialize, with that client's timeouts and
     * interceptors.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final Builder<?> builder;
    private UploadProgressListener uploadProgressListener;

    Rx2ANRequest(Builder<?> builder) { this.builder = builder; }

    public Rx2ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    private Request toRequest() {
        String url = builder.url;
        for (Map.Entry<String, String> e : builder.pathParameters.entrySet()) {
            url = url.replace("{" + e.getKey() + "}", e.getValue());
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String[] q : builder.queryParameters) urlBuilder.addQueryParameter(q[0], q[1]);
        Request.Builder rb = new Request.Builder().url(urlBuilder.build());
        for (String[] h : builder.headers) rb.addHeader(h[0], h[1]);
        RequestBody body = builder.body();
        if (body != null && uploadProgressListener != null) body = new ProgressBody(body, uploadProgressListener);
        if (body == null && !builder.method.equals("GET") && !builder.method.equals("DELETE")) {
            body = RequestBody.create(new byte[0], null);
        }
        return rb.method(builder.method, builder.method.equals("GET") ? null : body).build();
    }

    private Response execute() throws ANError {
        Response response;
        try {
            response = CLIENT.newCall(toRequest()).execute();
        } catch (IOException e) {
            throw new ANError(e);
        }
        if (!response.isSuccessful()) {
            ANError error = new ANError(response);
            try {
                error.setErrorBody(response.body() != null ? response.body().string() : null);
            } catch (IOException ignored) {
            }
            throw error;
        }
        return response;
    }

    private <T> T parse(Type type) throws ANError {
        Response response = execute();
        try {
            String json = response.body() != null ? response.body().string() : "";
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            ANError error = new ANError(e);
            error.setErrorDetail("parseError");
            throw error;
        }
    }

    private static Type listOf(Class<?> cls) { return TypeToken.getParameterized(List.class, cls).getType(); }

    public <T> Observable<T> getObjectObservable(Class<T> objectClass) {
        return Observable.fromCallable(() -> parse(objectClass));
    }

    public <T> Observable<List<T>> getObjectListObservable(Class<T> objectClass) {
        return Observable.fromCallable(() -> parse(listOf(objectClass)));
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        enqueue(() -> parse(objectClass), listener);
    }

    public <T> void getAsObjectList(Class<T> objectClass, ParsedRequestListener<List<T>> listener) {
        enqueue(() -> parse(listOf(objectClass)), listener);
    }

    public void getAsOkHttpResponse(OkHttpResponseListener listener) {
        builder.executor().execute(() -> {
            try {
                Response response = CLIENT.newCall(toRequest()).execute();
                MAIN.post(() -> listener.onResponse(response));
            } catch (IOException e) {
                MAIN.post(() -> listener.onError(new ANError(e)));
            }
        });
    }

    private interface Call<T> { T run() throws ANError; }

    private <T> void enqueue(Call<T> call, ParsedRequestListener<T> listener) {
        builder.executor().execute(() -> {
            try {
                T result = call.run();
                MAIN.post(() -> listener.onResponse(result));
            } catch (ANError e) {
                MAIN.post(() -> listener.onError(e));
            }
        });
    }

    /** Counts the bytes written for an upload and reports them. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;

        ProgressBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override public MediaType contentType() { return body.contentType(); }
        @Override public long contentLength() throws IOException { return body.contentLength(); }

        @Override public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;
                @Override public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long done = written;
                    MAIN.post(() -> listener.onProgress(done, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final String url;
        final String method;
        final List<String[]> headers = new ArrayList<>();
        final List<String[]> queryParameters = new ArrayList<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();
        Executor executor;

        Builder(String url, String method) {
            this.url = url;
            this.method = method;
        }

        Executor executor() { return executor != null ? executor : DEFAULT_EXECUTOR; }

        RequestBody body() { return null; }

        public T addHeaders(String key, String value) {
            if (key != null && value != null) headers.add(new String[]{key, value});
            return (T) this;
        }

        public T addQueryParameter(String key, String value) {
            if (key != null && value != null) queryParameters.add(new String[]{key, value});
            return (T) this;
        }

        public T addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return (T) this;
        }

        /**
         * The priority is ignored in this stub, unlike Fast Android Networking, which uses it to
         * order queued requests.
         */
        public T setPriority(Priority priority) { return (T) this; }

        public T setExecutor(Executor executor) {
            this.executor = executor;
            return (T) this;
        }

        public Rx2ANRequest build() { return new Rx2ANRequest(this); }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) { this(url, "GET"); }
        GetRequestBuilder(String url, String method) { super(url, method); }

        /** Asks for a fresh answer, never a cached one. */
        public GetRequestBuilder getResponseOnlyFromNetwork() {
            return addHeaders("Cache-Control", "no-cache");
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String stringBody;
        private String contentType;

        public PostRequestBuilder(String url) { this(url, "POST"); }
        PostRequestBuilder(String url, String method) { super(url, method); }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (key != null && value != null) bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            if (body != null) {
                stringBody = body.toString();
                if (contentType == null) contentType = "application/json; charset=utf-8";
            }
            return this;
        }

        public PostRequestBuilder addStringBody(String body) {
            stringBody = body;
            return this;
        }

        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        @Override RequestBody body() {
            if (stringBody != null) {
                String type = contentType != null ? contentType : "application/json; charset=utf-8";
                return RequestBody.create(stringBody, MediaType.parse(type));
            }
            if (!bodyParameters.isEmpty()) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : bodyParameters.entrySet()) form.add(e.getKey(), e.getValue());
                return form.build();
            }
            return null;
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final List<Object[]> parts = new ArrayList<>();

        public MultiPartBuilder(String url) { super(url, "POST"); }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            parts.add(new Object[]{key, file});
            return this;
        }

        public MultiPartBuilder addMultipartFileList(String key, List<File> files) {
            for (File file : files) addMultipartFile(key, file);
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            parts.add(new Object[]{key, value});
            return this;
        }

        @Override RequestBody body() {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object[] part : parts) {
                if (part[1] instanceof File) {
                    File file = (File) part[1];
                    // Every file part is sent as application/octet-stream in this stub, unlike
                    // Fast Android Networking, which guesses the type from the file name and falls
                    // back to octet-stream only when no type is known.
                    multipart.addFormDataPart((String) part[0], file.getName(),
                            RequestBody.create(file, MediaType.parse("application/octet-stream")));
                } else {
                    multipart.addFormDataPart((String) part[0], (String) part[1]);
                }
            }
            return parts.isEmpty() ? null : multipart.build();
        }
    }
}
