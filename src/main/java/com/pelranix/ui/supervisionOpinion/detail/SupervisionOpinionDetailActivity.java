/*
 * Hosts the supervision opinion detail screen and drives its loading and error overlay. initWidget
 * reads the sid and guid extras, then creates SupervisionOpinionDetailFragment and a
 * SupervisionOpinionDetailPresenter that links the fragment to this activity as the EmptyView. It
 * adds the fragment and posts the first form request. The presenter reports back through the
 * EmptyView methods, which switch the EmptyLayout state. A tap on that layout retries the request
 * unless a load is already in progress.
 */
package com.pelranix.ui.supervisionOpinion.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class SupervisionOpinionDetailActivity extends BaseBackActivity implements View.OnClickListener, SupervisionOpinionDetailContract.EmptyView {

    private SupervisionOpinionDetailContract.Presenter mPresenter;
    private String sid, guid;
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
        if (bundle != null) {
            // Missing keys default to empty strings; with no extras at all, both ids stay null and
            // are still passed to the presenter.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        SupervisionOpinionDetailFragment view = SupervisionOpinionDetailFragment.newInstance();
        mPresenter = new SupervisionOpinionDetailPresenter(view, this);
        // Posting runs the first request on a later main-thread pass instead of inside initWidget.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, view);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 为加载中状态
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    // The state is switched to loading before the request, so further taps are
                    // ignored until the presenter changes it.
                    mPresenter.getSuperviseForm(guid, sid);

                }
            }
        });
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }


    @Override
    public void showSearchError(String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Starts this activity with the caller's bundle as its extras; initWidget reads sid and guid
     * from them.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SupervisionOpinionDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
