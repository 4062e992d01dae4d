// Stand-in for OkGo's com.lzy.okgo.request.base.ProgressRequestBody (not served): a request body
// that reports how much of it has been written.
package com.lzy.okgo.request.base;

import android.os.SystemClock;

import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody extends RequestBody {
    /** At most one report per interval, plus the last one. */
    private static final long REFRESH_MILLIS = 300;

    public interface UploadListener {
        void onProgress(Progress progress);
    }

    private final RequestBody delegate;
    private final UploadListener listener;

    ProgressRequestBody(RequestBody delegate, UploadListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private long lastTime = SystemClock.elapsedRealtime();
            private long lastWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                long now = SystemClock.elapsedRealtime();
                boolean done = total > 0 && written >= total;
                if (now - lastTime >= REFRESH_MILLIS || done) {
                    Progress progress = new Progress();
                    progress.currentSize = written;
                    progress.totalSize = total;
                    progress.fraction = total > 0 ? (float) written / total : 0;
                    long elapsed = Math.max(now - lastTime, 1);
                    // Speed here counts only the bytes of the last interval, whereas OkGo averages
                    // it over several recent intervals, so this figure jumps more from one report
                    // to the next.
                    progress.speed = (written - lastWritten) * 1000 / elapsed;
                    lastTime = now;
                    lastWritten = written;
                    listener.onProgress(progress);
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
