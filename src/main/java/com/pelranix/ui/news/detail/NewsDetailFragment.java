/*
 * Shows one news article. Title and edit time are read from the hosting activity's intent extras
 * in initData, while author and body arrive later through showData once the presenter's request
 * succeeds.
 */
package com.pelranix.ui.news.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.Jkv9_news_data;
import com.pelranix.comm.widget.OWebView;

public class NewsDetailFragment extends BaseMvpFragment<NewsDetailContract.Presenter> implements NewsDetailContract.View, View.OnClickListener {
    /**
     * These four views are not annotated here; NewsDetailFragment_ViewBinding assigns them from
     * the fragment_law_detail layout ids.
     */
    TextView tvTitle;
    TextView tvEditor;
    TextView tvEditTime;
    OWebView mWebView;

    public static NewsDetailFragment newInstance() {
        return new NewsDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_detail;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            tvTitle.setText(bundle.getString("title"));
            // Inserts the "time" extra into the news_content_edit_time string resource; a missing
            // extra passes null as the format argument.
            tvEditTime.setText(getResources().getString(R.string.news_content_edit_time,bundle.getString("time")));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showNetworkError(int position) {

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showData(Jkv9_news_data data) {
        // Prefixes the author with "@" and hands the content string to OWebView to load
        // asynchronously.
        tvEditor.setText("@"+data.getAuthor());
        mWebView.loadDetailDataAsync(data.getContent());
    }
}
