/*
 * Hosts the pig slaughter quarantine edit fragment and shows its load state through an
 * EmptyLayout. The sid and guid come from the launching bundle. A presenter is built with the
 * fragment and with this activity as its EmptyView. The first request is posted to the empty
 * layout, and tapping that layout retries. Results come back through the EmptyView callbacks,
 * which switch the layout between the loading, hidden, no-data and network-error states. The
 * presenter is detached in onDestroy.
 */
package com.pelranix.ui.slaughter.quarantine.pig.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class PigSlaughterQuarantineEditActivity extends BaseBackActivity implements
        View.OnClickListener, PigSlaughterQuarantineEditContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private PigSlaughterQuarantineEditContract.Presenter mPresenter;

    private String sid;
    private String guid;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        PigSlaughterQuarantineEditFragment mFragment = PigSlaughterQuarantineEditFragment.newInstance();
        // The presenter gets both the fragment and this activity, so form results and load-state
        // results each have a receiver.
        mPresenter = new PigSlaughterQuarantineEditPresenter(mFragment, this);
        addFragment(R.id.fl_content, mFragment);
        // Posting delays the first request until the empty layout has been attached, so the
        // loading state is set on a view that is ready.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Used by both the first load and retry taps: it switches to the loading state, then asks the
     * presenter for the form by guid and sid.
     */
    private void requestData() {
        // 加载中
        mEmptyLayout.setErrorType(2);
        mPresenter.getQuarantineForm(guid, sid);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showSuccess() {
        // refresh runs only when a sid was supplied. With an empty sid, only the empty layout is
        // hidden.
        if (!StringUtils.isEmpty(sid)) {
            mPresenter.refresh();
        }
        // 隐藏空布局
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String str) {

    }

    @Override
    public void showNotData() {
        // 无数据
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void showSearchError(String str) {

    }

    @Override
    public void NetError() {
        // 网络错误
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initWidget assigned the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers should put "sid" and "guid" into the bundle. A missing key leaves that field null
     * for the later requests.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PigSlaughterQuarantineEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
