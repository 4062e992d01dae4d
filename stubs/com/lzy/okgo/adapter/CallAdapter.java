// Stand-in for OkGo's com.lzy.okgo.adapter.CallAdapter (not served): wraps a request as another
// type, such as an RxJava Observable.
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
