/*
 * Hosts the penalty decision edit screen. It reads sid, guid and companyType from the launching
 * intent and builds the presenter, with the fragment as the form view and itself as the load-state
 * view. It passes type and sid to setSearch, then loads the record by guid. The empty layout shows
 * loading, no data, network error or nothing as the presenter reports back, and tapping it repeats
 * the load.
 */
package com.pelranix.ui.drug.penaltyDecision.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

//监管执法处罚决定书编辑
public class PenaltyDecisionEditActivity extends BaseBackActivity implements View.OnClickListener, PenaltyDecisionEditContract.EmptyView {
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private String sid;
    private String guid;
    private String type;
    private PenaltyDecisionEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each key falls back to an empty string when the bundle does not hold it.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
            type = bundle.getString("companyType", "");
        }
        PenaltyDecisionEditFragment fragment = PenaltyDecisionEditFragment.newInstance();
        mPresenter = new PenaltyDecisionEditPresenter(fragment, this);
        mPresenter.setSearch(type,sid);
        addFragment(R.id.fl_content, fragment);
        // Posted so the first load runs after this setup, including the fragment add, has
        // returned.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void requestData() {
        // With no guid nothing is fetched and the overlay is hidden, which leaves a blank form.
        if (guid.length() > 0) {
            // 加载中
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            mPresenter.getPenaltyDecisionDetail(guid, sid);
        } else {
            // 隐藏
            mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }




    /**
     * The bundle becomes the intent extras; the fragment also reads a "title" key from it.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PenaltyDecisionEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showSuccess() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(EmptyLayout.NODATA);

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Shows the network-error overlay; tapping it reaches requestData again through the layout
     * listener.
     */
    @Override
    public void NetError() {
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

    }
}
