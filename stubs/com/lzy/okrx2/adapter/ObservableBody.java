// Stand-in for okrx2's com.lzy.okrx2.adapter.ObservableBody (not served): wraps a request as an
// RxJava 2 Observable that, when subscribed, sends it on OkHttp's own threads and emits the
// converted body (or the error) later on the main thread, as a network call does. Disposing
// cancels the call and drops an answer still on its way.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Call;
import okhttp3.Callback;

public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {
    @Override
    public Observable<T> adapt(final Request<T, ?> request) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) {
                final Call call = request.newCall(null);
                emitter.setCancellable(call::cancel);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        error(emitter, e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        final T body;
                        try (okhttp3.Response closed = response) {
                            body = Request.convert(closed, request.getConverter());
                        } catch (Throwable t) {
                            error(emitter, t);
                            return;
                        }
                        if (body == null) {
                            error(emitter, new NullPointerException("the converted body is null"));
                            return;
                        }
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(body);
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private static <T> void error(final ObservableEmitter<T> emitter, final Throwable t) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                emitter.tryOnError(t);
            }
        });
    }
}
