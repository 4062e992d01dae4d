// Stand-in for OkGo's com.lzy.okgo.callback.AbsCallback (not served): a Callback whose events
// other than onSuccess do nothing by default (onError prints the exception).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    @Override
    public void uploadProgress(Progress progress) {
    }
}
