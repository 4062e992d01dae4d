// Stand-in for OkGo's com.lzy.okgo.model.Progress (not served): the state of an upload as handed
// to Callback.uploadProgress.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    /** Bytes sent so far. */
    public long currentSize;
    /** Bytes to send in all, -1 when unknown. */
    public long totalSize;
    /** currentSize / totalSize, from 0 to 1. */
    public float fraction;
    /** Bytes per second over the last interval. */
    public long speed;
}
