/*
 * Gives the tests one shared server per JVM, plus helpers that run real ApiManager requests
 * against it and wait for them. start launches the server and checks that Urls points at it; login
 * and areas build on answer to set up a logged-in user and the area table. settle waits until all
 * pending work is done. Both waits drive Robolectric's main looper in 5 ms steps with a ten-second
 * limit, because answers are delivered on that looper.
 */
package com.pelranix;

import com.pelranix.Api.Urls;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;
import com.pelranix.comm.db.AreaDatabase;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import org.apache.commons.codec.digest.DigestUtils;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;

import server.ApiServer;

/**
 * The server stand-in for the tests: one per JVM, on a free port of 127.0.0.1.
 */
public final class TestServer {

    /** The seed admin's password ("admin123") as the login screen sends it: its upper case's SHA-1. */
    public static final String ADMIN_PASSWORD = DigestUtils.shaHex("ADMIN123").toUpperCase();

    /**
     * Null until the first start, then reused by every later test in the JVM.
     */
    private static ApiServer server;

    /** RxJava's io work not yet done: a request subscribed on it reaches OkHttp only when its task runs. */
    private static final AtomicInteger IO_PENDING = new AtomicInteger();
    /**
     * Daemon threads keep the pool from holding the JVM open once the tests end; a cached pool
     * starts a new thread whenever none is free, so io tasks never queue behind each other.
     */
    private static final Executor IO_POOL = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "test-io");
        thread.setDaemon(true);
        return thread;
    });

    /** RxJava's io scheduler in the tests (TestAppContext): its threads, with the tasks that settle() waits for. */
    static final Scheduler IO = Schedulers.from(task -> {
        // The count rises before the task is handed over and falls in finally, so a task that
        // throws still leaves the count right and settle does not wait on it.
        IO_PENDING.incrementAndGet();
        IO_POOL.execute(() -> {
            try {
                task.run();
            } finally {
                IO_PENDING.decrementAndGet();
            }
        });
    });

    private TestServer() {
    }

    /**
     * Logs the seed admin in through ApiManager.login and keeps the user, as the login screen does;
     * returns the stand-in.
     */
    public static ApiServer login() {
        return login("admin", "admin123");
    }

    /** Logs that seed user in with that password, sent as the login screen sends it; returns the stand-in. */
    public static ApiServer login(String user, String password) {
        ApiServer started = start();
        // The password is hashed the same way as ADMIN_PASSWORD, so the no-argument login sends
        // that constant.
        ResultBean<User> answer = answer(ApiManager.login(user, DigestUtils.shaHex(password.toUpperCase()).toUpperCase()));
        // Later calls read the saved user through getLoginUser for its id and token.
        AppContext.getInstance().saveUserInfo(answer.getResult());
        return started;
    }

    /**
     * The answer to a request, subscribed on the main thread as the screens do: the main looper is
     * idled until the answer, which comes back on it, is there. An error ends the test.
     */
    public static <T> T answer(Observable<T> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(answer::set, error::set);
        long end = System.currentTimeMillis() + 10000;
        // Each pass runs whatever the main looper has queued, which is where the answer is posted,
        // then sleeps 5 ms; the time limit is checked only between passes.
        while (answer.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            pause();
        }
        if (error.get() != null) {
            throw new IllegalStateException("the request failed", error.get());
        }
        if (answer.get() == null) {
            throw new IllegalStateException("no answer within 10 s");
        }
        return answer.get();
    }

    /**
     * Idles the main looper until every request sent is answered and its answer handled, and the
     * main looper has nothing left to do now; for at most ten seconds.
     */
    public static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        // A first pass runs whatever is already posted before the counts are read.
        ShadowLooper.idleMainLooper();
        // A call leaves the dispatcher only after its callback has posted the answer, and an io task that sends one
        // ends only after OkHttp has it.
        while ((IO_PENDING.get() + dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                || !Shadows.shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end) {
            pause();
            ShadowLooper.idleMainLooper();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the stand-in's areas into the local area table, as the main screen does after a login. */
    public static void areas() {
        User user = AppContext.getInstance().getLoginUser();
        // The area request goes through answer, so a failure throws before reset runs and the
        // table is left as it was.
        new AreaDatabase(AppContext.getInstance()).reset(answer(ApiManager.getInstance()
                .getAreaList(String.valueOf(user.getId()), "", user.getToken())).getResult().getItems());
    }

    /**
     * Starts the stand-in on the first call and points the "server_url" setting at it; call it in
     * {@code @Before}. Returns the stand-in, to put the records that a test needs.
     */
    public static synchronized ApiServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port.
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("the server stand-in did not start", e);
            }
        }
        AppContext.getInstance().setProperty("server_url", server.getUrl());
        // If Urls.URL differs from the server's url, Urls read the setting before it was set, and
        // requests would go to another address.
        if (!Urls.URL.equals(server.getUrl())) {
            throw new IllegalStateException("Urls was loaded before the setting pointed at the stand-in: " + Urls.URL);
        }
        return server;
    }
}
