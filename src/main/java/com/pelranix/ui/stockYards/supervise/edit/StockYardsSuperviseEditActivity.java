/*
 * Hosts the edit fragment and shows load state through an empty layout. It builds the presenter
 * from the fragment and this activity, then requests the form once the layout's queued work runs.
 * Tapping the empty layout retries the request. Presenter callbacks switch the layout between
 * loading, no data, network error and hidden. On success, a refresh follows only when sid is
 * non-empty.
 */
package com.pelranix.ui.stockYards.supervise.edit;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class StockYardsSuperviseEditActivity extends BaseBackActivity implements
        View.OnClickListener,
        StockYardsSuperviseEditContract.EmptyView {
    /**
     * Defaults to "" when extras exist but lack the key. Stays null when the intent has no extras
     * at all.
     */
    private String sid;
    private String guid;

    private StockYardsSuperviseEditContract.Presenter mPresenter;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        StockYardsSuperviseEditFragment fragment = StockYardsSuperviseEditFragment.newInstance();
        // The presenter gets the fragment for content and this activity for the load-state
        // callbacks of EmptyView.
        mPresenter = new StockYardsSuperviseEditPresenter(fragment, this);
        addFragment(R.id.fl_content, fragment);
        // 通过post方法使语句放入队列尾部以此来加载异步延时加载数据
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        // Retry path: every tap on the empty layout re-enters the same request and shows the
        // loading state again.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // 加载中
        mEmptyLayout.setErrorType(2);
        // guid and sid are passed as read from the extras, possibly null or empty.
        mPresenter.getSuperviseForm(guid, sid);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String str) {
    }

    @Override
    public void showSearchError(String str) {
    }

    @Override
    public void showSuccess() {
        // The second-stage refresh runs only for a non-empty sid. With an empty sid, success just
        // hides the empty layout.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        // 隐藏空布局
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNotData() {
        // 无数据
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // 网络错误
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is assigned only in initWidget.
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
    }

}
