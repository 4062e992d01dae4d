/*
 * Hosts the supervision opinion edit screen. It reads sid, guid and stype from the intent extras
 * and creates the edit fragment, giving the presenter that fragment as its View and this activity
 * as its EmptyView. It then starts loading the form once the layout has been posted. The EmptyView
 * callbacks only switch the empty layout's state, except that showSuccess also refreshes when sid
 * is non-empty.
 */
package com.pelranix.ui.supervisionOpinion.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

public class SupervisionOpinionEditActivity extends BaseBackActivity implements View.OnClickListener,
        SupervisionOpinionEditContract.EmptyView{

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    private SupervisionOpinionEditContract.Presenter mPresenter;

    private String sid;

    private String guid;

    private int stype;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Missing extras become empty strings and 0; if there is no bundle at all, the fields
            // stay null and 0.
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid", "");
            stype = bundle.getInt("stype",0);
        }

        SupervisionOpinionEditFragment fragment = SupervisionOpinionEditFragment.newInstance();
        mPresenter = new SupervisionOpinionEditPresenter(fragment,this);

        addFragment(R.id.fl_content,fragment);

        // Posting delays the first request until the empty layout has been attached and the
        // fragment added.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                requestData();
            }
        });

        // Tapping the empty layout repeats the load, which serves as retry after an error.
        mEmptyLayout.setOnLayoutClickListener(view ->
                        SupervisionOpinionEditActivity.this.requestData()
        );

    }

    private void requestData() {
        // loading
        mEmptyLayout.setErrorType(2);
        // stype goes out as the type string, for example 0 becomes "0".
        mPresenter.getSuperviseForm(String.valueOf(stype), guid, sid);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSearchError(String msg){

    }

    @Override
    public void showSuccess() {
        // A refresh happens only when a sid was supplied.
        if (!StringUtils.isEmpty(sid)){
            mPresenter.refresh();
        }
        // hide layout
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showNotData() {
        mEmptyLayout.setErrorType(3);
    }

    @Override
    public void NetError() {
        // network error
        mEmptyLayout.setErrorType(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because onDestroy can run when initWidget never created the presenter.
        if (null != mPresenter)
            mPresenter.onDetached();
    }

    /**
     * The bundle must carry the sid, guid and stype keys that initWidget reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SupervisionOpinionEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
