// Stand-in for OkGo's com.lzy.okgo.request.base.Request (not served): collects the url, the
// parameters (the common ones first), tag and converter of a request and sends it through
// OkHttp 3: a form post, or a multipart post when files are among the parameters.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The OkHttp request for this body; a post for PostRequest. */
    protected abstract okhttp3.Request generateRequest(RequestBody body);

    /** A new OkHttp call for this request; listener gets upload progress when not null. */
    public Call newCall(ProgressRequestBody.UploadListener listener) {
        RequestBody body = generateRequestBody();
        if (listener != null) {
            body = new ProgressRequestBody(body, listener);
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
    }

    private RequestBody generateRequestBody() {
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            builder.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File file : e.getValue()) {
                String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                builder.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
        }
        return builder.build();
    }

    /** Converts a response with the given converter; 404 and 5xx are errors, as in OkGo. */
    public static <T> T convert(okhttp3.Response response, Converter<T> converter) throws Throwable {
        if (response.code() == 404 || response.code() >= 500) {
            throw new IOException("network error: HTTP " + response.code());
        }
        if (converter == null) {
            throw new IllegalStateException("no converter set for the request");
        }
        return converter.convertResponse(response);
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /**
     * Sends the request in the background. The callback's events come on the main thread; the
     * callback converts the body when the request has no converter.
     */
    public void execute(final Callback<T> callback) {
        final Converter<T> usedConverter = converter != null ? converter : callback;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                Call call = newCall(new ProgressRequestBody.UploadListener() {
                    @Override
                    public void onProgress(final Progress progress) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadProgress(progress);
                            }
                        });
                    }
                });
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        post(callback, Response.<T>error(e));
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response rawResponse) {
                        Response<T> response;
                        try {
                            response = Response.success(convert(rawResponse, usedConverter));
                        } catch (Throwable t) {
                            response = Response.error(t);
                        } finally {
                            rawResponse.close();
                        }
                        post(callback, response);
                    }
                });
            }
        });
    }

    /**
     * Unlike OkGo, no onFinish event follows onSuccess or onError here, since this stub's Callback
     * has no such method.
     */
    private static <T> void post(final Callback<T> callback, final Response<T> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
