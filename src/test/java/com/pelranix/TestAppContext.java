package com.pelranix;

import com.lzy.okgo.OkGo;

/**
 * The application under Robolectric, which takes it in place of AppContext by its name: points the
 * server address setting at the stand-in before any test can load Urls, and gives each test the
 * stand-in's seed records alone.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        // A login of an earlier test left its token among the requests' common params.
        OkGo.getInstance().getCommonParams().urlParamsMap.clear();
        try {
            TestServer.start().reset();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
