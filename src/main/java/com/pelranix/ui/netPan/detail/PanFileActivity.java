/*
 * Hosts the paged file list for one network-disk directory. It reads "search" and "id" from the
 * launching intent and builds a PanFileFragment plus a PanFilePresenter that connects that
 * fragment with this activity. It then places the fragment in fl_content. The activity serves as
 * the presenter's EmptyView: it switches the EmptyLayout between loading, hidden, no-data and
 * network-error states as results arrive. Tapping the layout asks the presenter to reload from
 * page 1, and onDestroy detaches the presenter.
 */
package com.pelranix.ui.netPan.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class PanFileActivity extends BaseBackActivity
        implements View.OnClickListener, PanFileContract.EmptyView {

    private PanFileContract.PresenterImpl mPresenter;
    private String search;
    private String id;

    @BindView(R.id.empty_layout_news)
    EmptyLayout mEmptyLayout;


    @Override
    protected int getContentView() {
        return R.layout.activity_news;
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    protected void initWidget() {
        super.initWidget();
        //接收外部传过来的id
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, both fields stay null and are handed to setSearch as null.
        if (bundle != null) {
            // A missing key falls back to an empty string, not null.
            search = bundle.getString("search","");
            id=bundle.getString("id","");
        }
        PanFileFragment fragment = PanFileFragment.newInstance();
        //创建契约
        mPresenter = new PanFilePresenter(fragment,this);
        // This must run before any load, because the presenter sends the stored id and search key
        // with every page request.
        mPresenter.setSearch(id,search);
        this.addFragment(R.id.fl_content, fragment);

        //怎么显示可以自己根据需要视情况而定
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Tapping the status layout, for example after a network error, restarts loading at page
        // 1.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRefreshing();
            }
        });

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNoData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public void showNetworkError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Puts the given text on the status layout and makes it visible, without changing its error
     * type.
     */
    @Override
    public void showSearchError(String search) {
        mEmptyLayout.setErrorMessage(search);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }


    /**
     * 打开网盘文件列表
     *
     * @param context 上下文
     * @param bundle  传入的参数
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PanFileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
