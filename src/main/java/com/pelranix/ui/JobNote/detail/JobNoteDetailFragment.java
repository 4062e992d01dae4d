/*
 * Renders a job log. showData writes the edit time and title into text views and loads the content
 * into the web view asynchronously, and showMessage shows a toast. The presenter's constructor
 * supplies its presenter through setPresenter. The layout comes from getLayoutId and is bound by
 * the generated binding class.
 */
package com.pelranix.ui.JobNote.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.JobLog;
import com.pelranix.comm.widget.OWebView;

/**
 * 日志详情Fragment
 */

public class JobNoteDetailFragment extends BaseMvpFragment<JobNoteDetailContract.Presenter>
        implements JobNoteDetailContract.View, View.OnClickListener {
    /**
     * 显示文本的 WebView
     */
    @BindView(R.id.web_content)
    OWebView mWebView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;

    public JobNoteDetailFragment() {
    }

    public static JobNoteDetailFragment newInstance() {
        JobNoteDetailFragment fragment = new JobNoteDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showNetworkError(int res) {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    public void showData(JobLog article) {
        // A null article would throw NullPointerException here, because its getters are called
        // directly; the presenter calls this method only when the result code is 0.
        tv_time.setText(article.getEditTime());
        tv_title.setText(article.getTitle());
        mWebView.loadDetailDataAsync(article.getContent());
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_joblog_detail;
    }

    @Override
    public void onClick(View view) {

    }
}
