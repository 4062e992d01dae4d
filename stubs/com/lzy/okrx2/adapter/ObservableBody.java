// Stand-in for okrx2's com.lzy.okrx2.adapter.ObservableBody (not served): wraps a request as an
// RxJava 2 Observable that sends it when subscribed, emits the converted body and completes.
// Disposing cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Call;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {
    @Override
    public Observable<T> adapt(final Request<T, ?> request) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                final Call call = request.newCall(null);
                emitter.setCancellable(call::cancel);
                T body;
                try (okhttp3.Response response = call.execute()) {
                    body = Request.convert(response, request.getConverter());
                } catch (Throwable t) {
                    emitter.tryOnError(t);
                    return;
                }
                if (body == null) {
                    emitter.tryOnError(new NullPointerException("the converted body is null"));
                    return;
                }
                emitter.onNext(body);
                emitter.onComplete();
            }
        });
    }
}
