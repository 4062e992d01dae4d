// Stand-in for OkGo's com.lzy.okgo.callback.Callback (not served): the events of an asynchronous
// request, all called on the main thread. A callback converts the body when the request has no
// converter of its own.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void uploadProgress(Progress progress);
}
