/*
 * Downloads the file described by the ApkModel in the "apk" intent extra into
 * AppConfig.DEFAULT_SAVE_FILE_PATH under its fileName. initData must run before start, because
 * start reads apk. start streams the body on a worker thread from AppOperator and posts size,
 * percent and speed to the UI thread after every read. It then posts a done or failed message and
 * re-enables the button.
 */
package com.pelranix.ui.download;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.pelranix.AppConfig;
import com.pelranix.R;
import com.pelranix.app.AppOperator;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.bean.ApkModel;
import com.pelranix.comm.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 附件下载：Bundle 中 "apk" 为要下载的文件，保存到下载目录
 */
public class DownLoadActivity extends BaseBackActivity {

    ImageView icon;
    TextView tvMsg;
    TextView name;
    TextView downloadSize;
    TextView tvProgress;
    TextView netSpeed;
    ProgressBar pbProgress;
    Button download;

    private ApkModel apk;

    @Override
    protected int getContentView() {
        return R.layout.activity_download;
    }

    @Override
    protected void initData() {
        super.initData();
        apk = (ApkModel) getIntent().getSerializableExtra("apk");
        name.setText(apk.name);
        // The bar is scaled to 0–100, matching the percent that showProgress computes.
        pbProgress.setMax(100);
    }

    void start() {
        // The button stays disabled until the success or the failure path posts it enabled again.
        download.setEnabled(false);
        tvMsg.setText(R.string.download_running);
        final File file = new File(AppConfig.DEFAULT_SAVE_FILE_PATH, apk.fileName);
        AppOperator.runOnThread(() -> {
            FileUtils.createDir(AppConfig.DEFAULT_SAVE_FILE_PATH);
            long begin = System.currentTimeMillis();
            // try-with-resources closes out, in and then the response in reverse order, also when
            // an exception is thrown.
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(apk.url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful()) {
                    throw new java.io.IOException(response.message());
                }
                // OkHttp reports -1 when the length is unknown; showProgress handles that case.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Speed is in bytes per second since begin: done times 1000 over the elapsed
                    // milliseconds, with at least 1 ms so the first chunk cannot divide by zero.
                    // Example: 2,048,000 bytes after 1,000 ms gives 2,048,000, shown as 2000KB/s.
                    showProgress(done, total, done * 1000 / Math.max(1, System.currentTimeMillis() - begin));
                }
                runOnUiThread(() -> {
                    tvMsg.setText(getString(R.string.download_done, file.getAbsolutePath()));
                    download.setEnabled(true);
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    tvMsg.setText(getString(R.string.download_failed, String.valueOf(e.getMessage())));
                    download.setEnabled(true);
                });
            }
        });
    }

    private void showProgress(final long done, final long total, final long speed) {
        runOnUiThread(() -> {
            // Example: done 512,000 of total 1,024,000 gives 50. An unknown total (-1) shows 100
            // throughout.
            int progress = total > 0 ? (int) (done * 100 / total) : 100;
            // Math.max makes the shown total at least the bytes received, so a -1 total shows as
            // done/done.
            downloadSize.setText(done / 1024 + "KB/" + Math.max(total, done) / 1024 + "KB");
            tvProgress.setText(progress + "%");
            netSpeed.setText(speed / 1024 + "KB/s");
            pbProgress.setProgress(progress);
        });
    }
}
