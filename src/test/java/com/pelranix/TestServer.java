package com.pelranix;

import com.pelranix.Api.Urls;

import com.pelranix.Api.ApiManager;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;
import com.pelranix.comm.db.AreaDatabase;

import org.apaches.commons.codec.digest.DigestUtils;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import server.ApiServer;

/**
 * The server stand-in for the tests: one per JVM, on a free port of 127.0.0.1.
 */
public final class TestServer {

    /** The seed admin's password ("admin123") as the login screen sends it: its upper case's SHA-1. */
    public static final String ADMIN_PASSWORD = DigestUtils.shaHex("ADMIN123").toUpperCase();

    private static ApiServer server;

    private TestServer() {
    }

    /**
     * Logs the seed admin in through ApiManager.login and keeps the user, as the login screen does;
     * returns the stand-in.
     */
    public static ApiServer login() {
        ApiServer started = start();
        AtomicReference<ResultBean<User>> answer = new AtomicReference<>();
        ApiManager.login("admin", ADMIN_PASSWORD).subscribe(answer::set);
        long end = System.currentTimeMillis() + 10000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        AppContext.getInstance().saveUserInfo(answer.get().getResult());
        return started;
    }

    /** Puts the stand-in's areas into the local area table, as the main screen does after a login. */
    public static void areas() {
        User user = AppContext.getInstance().getLoginUser();
        new AreaDatabase(AppContext.getInstance()).reset(ApiManager.getInstance()
                .getAreaList(String.valueOf(user.getId()), "", user.getToken()).blockingFirst().getResult().getItems());
    }

    /**
     * Starts the stand-in on the first call and points the "server_url" setting at it; call it in
     * {@code @Before}. Returns the stand-in, to put the records that a test needs.
     */
    public static synchronized ApiServer start() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException("the server stand-in did not start", e);
            }
        }
        AppContext.getInstance().setProperty("server_url", server.getUrl());
        if (!Urls.URL.equals(server.getUrl())) {
            throw new IllegalStateException("Urls was loaded before the setting pointed at the stand-in: " + Urls.URL);
        }
        return server;
    }
}
