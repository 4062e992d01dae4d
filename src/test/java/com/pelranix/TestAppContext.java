package com.pelranix;

/**
 * The application under Robolectric, which takes it in place of AppContext by its name: points the
 * server address setting at the stand-in before any test can load Urls.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        TestServer.start();
    }
}
