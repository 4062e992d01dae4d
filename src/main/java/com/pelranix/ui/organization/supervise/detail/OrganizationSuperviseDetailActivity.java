/*
 * Hosts the supervise detail fragment and drives its empty/loading layout. initWidget reads the
 * record ids, builds the fragment and presenter, adds the fragment and queues the first load. A
 * tap on the layout reloads unless a load is already running. The presenter reports back through
 * the EmptyView methods, and onDestroy detaches it.
 */
package com.pelranix.ui.organization.supervise.detail;

import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;
import butterknife.BindView;

public class OrganizationSuperviseDetailActivity extends BaseBackActivity implements View.OnClickListener,OrganizationSuperviseDetailContract.EmptyView{
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private OrganizationSuperviseDetailContract.Presenter mPresenter;
    private String guid;
    private String sid;
    @Override protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override protected void initWidget() {
        super.initWidget();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // Missing keys give empty strings. With no extras at all, both ids stay null and are
            // sent as null.
            sid= bundle.getString("sid","");
            guid =bundle.getString("guid","");
        }

        OrganizationSuperviseDetailFragment fragment= OrganizationSuperviseDetailFragment.newInstance();
        mPresenter =new OrganizationSuperviseDetailPresenter(fragment,this);
        // Posted to the layout's queue, so the first request starts after initWidget has returned
        // and the fragment has been added.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSuperviseForm(guid,sid);
            }
        });

        addFragment(R.id.fl_content,fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 is the loading state
                if (mEmptyLayout.getErrorState() != 2)
                {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid, sid);
                }
            }
        });
    }

    @Override public void showError(String e) {

    }

    @Override public void hideEmptyLayout() {
        // 4 hides the empty layout
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

    }

    /**
     * The status is passed straight to EmptyLayout as its error type.
     */
    @Override public void showErrorLayout(int status) {
        mEmptyLayout.setErrorType(status);
    }

    @Override public void showSearchError(String content) {

    }

    @Override public void onClick(View v) {

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget has created the
        // presenter.
        if(mPresenter!=null){
            mPresenter.onDetached();
        }
    }


}
