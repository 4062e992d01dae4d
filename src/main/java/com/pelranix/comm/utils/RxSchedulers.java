package com.pelranix.comm.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io threads and answer on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> io_main() {
        // subscribeOn puts the work on io threads. observeOn then delivers results and errors on
        // the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
