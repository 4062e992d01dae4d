/*
 * Hosts the video upload form: it creates a VideoEditFragment, passes it and itself to a new
 * VideoEditPresenter, and adds the fragment to the content container. The fragment acts as the
 * presenter's View. The activity acts as its EmptyView and drives the EmptyLayout overlay. When
 * the picker opened by the fragment returns with request code 100, onActivityResult resolves the
 * file path, drops files over 100 MB and passes the rest to the presenter through setPath. On
 * destroy the presenter is detached.
 */
package com.pelranix.ui.video.edit;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.FileUtils;
import com.pelranix.comm.utils.TLog;
import com.pelranix.ui.empty.EmptyLayout;

import java.io.File;

public class VideoEditActivity extends BaseBackActivity implements View.OnClickListener, VideoEditContract.EmptyView {
    private String id;
    private VideoEditContract.Presenter mPresenter;
    private Context mContext;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void initData() {
        super.initData();
        mContext = this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle dataBundle = getIntent().getExtras();
        // If the intent carries no extras, id stays null rather than empty.
        if (dataBundle != null) {
            id = dataBundle.getString("id", "");
        }
        VideoEditFragment mEditFragment = VideoEditFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment already
        // holds its presenter when it is added below.
        mPresenter = new VideoEditPresenter(mEditFragment, this);

        // Posted so requestData runs once the overlay view is attached, not during initWidget
        // itself.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        addFragment(R.id.fl_content, mEditFragment);

        //点击重新加载
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the overlay retry in every state except 2.
                if (mEmptyLayout.getErrorState() != 2) {
                    requestData();
                }
            }
        });
    }

    /**
     * Only sets the overlay to type 4, the same call hideEmptyLayout makes; no request is started
     * here.
     */
    private void requestData() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void showSearchError(String info) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDetached();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code the fragment uses for the video picker; the result arrives here
        // because the fragment starts it through getActivity().
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // 选择视频的回调
                String path;
                try {
                    Uri uri = data.getData();
                    // The content URI from the picker is turned into a file-system path so its
                    // size can be read with File.
                    path = FileUtils.getRealPathFromUri(this, uri);
                    TLog.log("path:" + path);
                    File file = new File(path);
                    if (file.exists()) {
                        // 100 * 1024 * 1024 = 104,857,600 bytes; larger files only get a toast,
                        // and a path whose file does not exist is ignored without a message.
                        if (file.length() > 100 * 1024 * 1024) {
                            AppContext.showToast("文件大于100M");
                        } else {
                            mPresenter.setPath(path);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取文件的真实路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;

        // A URI with no scheme or a file scheme gives its path directly. A content URI is queried
        // for the DATA column of its first row. Any other scheme, an empty cursor or a missing
        // column returns null.
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whenever the query returned a cursor, including when it had no rows.
                cursor.close();
            }
        }
        return data;
    }

}
