/*
 * Shows a notice's detail, with its HTML content in a web view and its attachments in a list. The
 * presenter calls showData and showFile after a successful fetch. The view fields are filled by
 * CircularDetailFragment_ViewBinding. Tapping an attachment builds a download descriptor and opens
 * the download screen.
 */
package com.pelranix.ui.circular.detail;

import com.pelranix.Api.Urls;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Notice;
import com.pelranix.bean.NoticeFile;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.comm.widget.MyListView;
import com.pelranix.comm.widget.OWebView;

import java.util.List;

public class CircularDetailFragment extends BaseMvpFragment<CircularDetailContract.Presenter> implements CircularDetailContract.View, View.OnClickListener {


    OWebView mWebView;
    MyListView file_listview;
    protected ListBaseAdapter<NoticeFile> noticeFileAdapter;
    LinearLayout layout_file;
    TextView tvTitle;
    TextView tvEditor;
    TextView tvTime;

    public static CircularDetailFragment newInstance() {
        return new CircularDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);


        // showFile replaces this adapter's data, and the click handler below reads items back from
        // it by position.
        noticeFileAdapter = new CircularFileAdapter();
        file_listview.setAdapter(noticeFileAdapter);
        file_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NoticeFile noticeFile = noticeFileAdapter.getItem(position);
                ApkModel apkModel = new ApkModel();
                apkModel.name = noticeFile.getFileTitle();
                apkModel.fileName = noticeFile.getFileName();
                // The attachment's file URL is appended to Urls.SERVER, so it is treated as a path
                // under that base address.
                apkModel.url = Urls.SERVER + noticeFile.getFileUrl();
                Bundle bundle = new Bundle();
                // The download screen receives the descriptor under the key "apk".
                bundle.putSerializable("apk", apkModel);
                UIHelper.showDownload(getContext(), bundle);
            }
        });

    }

    @Override
    public void showData(Notice notice) {
        // Title, editor and publish time are set but then hidden, so only the web view shows the
        // notice on screen.
        tvTitle.setText(notice.getTitle());
        tvEditor.setText(notice.getCreateEditor());
        tvTime.setText(notice.getPublishTime());

        tvTitle.setVisibility(View.GONE);
        tvEditor.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);


        mWebView.loadDetailDataAsync(notice.getContent());
        // SINGLE_COLUMN lays the content out in one column no wider than the view, which fits with
        // the hidden scrollbars below.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setVerticalScrollBarEnabled(false);    // 设置不显示右滚动条
        mWebView.setVerticalScrollbarOverlay(false);    // 设置不显示右图层滚动条
        // 取消使用水平滚动条
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        // Each showData call installs a new client, which replaces the previous one.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 网页加载完成后重新测量
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mWebView.measure(w, h);

            }
        });

    }

    @Override
    public void showFile(List<NoticeFile> noticeFiles) {
        // The list must be non-null. For example, an empty list takes the setGone branch for the
        // attachment section, and one or more files take the setVisibility branch.
        if (noticeFiles.size() > 0) {
            setVisibility(R.id.layout_file);
        } else {
            setGone(R.id.layout_file);
        }
        noticeFileAdapter.setData(noticeFiles);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_detail;
    }

    @Override
    public void showNetworkError(int strId) {

    }

    @Override
    public void showMessage(String msg) {
        // Messages from the presenter appear as a toast through AppContext.
        AppContext.showToast(msg);
    }

    @Override
    public void onClick(View view) {

    }

}
