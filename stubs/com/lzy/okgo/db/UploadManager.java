// Stand-in for OkGo's com.lzy.okgo.db.UploadManager (not served): the store of upload tasks. The
// project's presenters only obtain the instance; uploads run through the requests themselves.
package com.lzy.okgo.db;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }
}
