package com.pelranix;

import com.lzy.okgo.OkGo;
import com.pelranix.base.RxManager;

import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Dispatcher;

/**
 * The application under Robolectric, which takes it in place of AppContext by its name: points the
 * server address setting at the stand-in before any test can load Urls, and gives each test the
 * stand-in's seed records alone, with no answer to a request of an earlier test.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        // A login of an earlier test left its token among the requests' common params.
        OkGo.getInstance().getCommonParams().urlParamsMap.clear();
        // Requests subscribed on io threads (RxSchedulers.io_main) are seen by TestServer.settle before they reach OkHttp.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> TestServer.IO);
        try {
            TestServer.start().reset();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * At the end of a test: its requests still on their way are cancelled and ended before
     * Robolectric empties the main looper, so that no answer of theirs reaches the next test.
     */
    @Override
    public void onTerminate() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        dispatcher.cancelAll();
        long end = System.currentTimeMillis() + 10000;
        while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Screens of this test stay open, listening on the one bus of every RxManager, the shared one and their own;
        // they stop hearing the next test's events.
        RxManager.getDefault().clear();
        Object bus = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(RxManager.class, "BUS"), "actual");
        AtomicReference<Disposable[]> listeners = ReflectionHelpers.getField(bus, "subscribers");
        for (Disposable listener : listeners.get()) {
            listener.dispose();
        }
        super.onTerminate();
    }
}
