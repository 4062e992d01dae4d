/*
 * Shows one item's detail. Title and upload time come from the host activity's launch extras,
 * while the author and the content body arrive later through showData from the presenter. The
 * chrome client set on the web view is the same public instance the activity passes its activity
 * results to. Downloads started inside the page become a request to the download screen.
 */
package com.pelranix.ui.law.detail;

import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.comm.utils.OpenFileWebChromeClient;
import com.pelranix.comm.utils.TLog;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.OWebView;

public class LawDetailFragment extends BaseMvpFragment<LawDetailContract.Presenter> implements LawDetailContract.View, View.OnClickListener {
    OWebView mWebView;

    TextView tvTitle;
    TextView tvEditor;
    TextView tvEditTime;
    /**
     * Public so the host activity can forward onActivityResult to it.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(getActivity());
    public static LawDetailFragment newInstance() {
        return new LawDetailFragment();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mWebView.setDownloadListener(new MyDownloadStart());
        mWebView.setWebChromeClient(mOpenFileWebChromeClient);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Title and time come from the launch extras and not from the detail response, so they
        // show before the request returns.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle != null){
            tvTitle.setText(bundle.getString("title"));
            tvEditTime.setText(getResources().getString(R.string.news_content_upload_time,bundle.getString("time")));
        }
    }

    @Override
    public void onClick(View v) {

    }



    /**
     * Turns a download started in the web view into a download request. The file name is the URL's
     * last path segment, so a URL ending in /files/a.pdf gives "a.pdf", which is used as both the
     * display name and the file name. If the URL has no slash, lastIndexOf returns -1 and the
     * whole URL becomes the name.
     */
    class MyDownloadStart implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            TLog.log("DownloadUrl:" + url);
            ApkModel up = new ApkModel();
            String name = url.substring(url.lastIndexOf("/") + 1);
            up.fileName = name;
            up.url = url;
            up.name = name;
            Bundle bundle = new Bundle();
            bundle.putSerializable("apk",up);
            UIHelper.showDownload(getContext(),bundle);
        }
    }

    @Override
    public void showData(Jkv9_news_data news) {
        String content = news.getContent();
        tvEditor.setText(news.getAuthor());
        // The author is set at once, while the content is handed to the web view's async loader.
        mWebView.loadDetailDataAsync(content);
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showNetworkError(int strId) {

    }
}
