/*
 * Hosts the quarantine detail screen: it reads the "sid" and "guid" extras, creates the detail
 * fragment and its presenter, and drives an EmptyLayout for the load and failure states. The
 * presenter gets the fragment as its data View and this activity as its EmptyView, so one load
 * result updates both. Taps on the empty layout send the same request again, and onDestroy
 * detaches the presenter.
 */
package com.pelranix.ui.slaughter.quarantine.pig.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class PigSlaughterQuarantineDetailActivity extends BaseBackActivity implements View.OnClickListener, PigSlaughterQuarantineDetailContract.EmptyView {
    private PigSlaughterQuarantineDetailContract.Presenter mPresenter;
    /**
     * Both stay null when the intent has no extras bundle; when the bundle exists, a missing key
     * gives an empty string instead.
     */
    private String guid,sid;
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
        if(bundle!=null){
            sid = bundle.getString("sid","");
            guid = bundle.getString("guid","");
        }

        final PigSlaughterQuarantineDetailFragment fragment = PigSlaughterQuarantineDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added and before any load result arrives.
        mPresenter = new PigSlaughterQuarantineDetailPresenter(fragment, PigSlaughterQuarantineDetailActivity.this);

        // 开始加载
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getQuarantineForm(guid,sid);
            }
        });
        // This runs before the posted getQuarantineForm request above, because post only queues
        // its Runnable and the Runnable cannot run until initWidget has returned.
        addFragment(R.id.fl_content, fragment);


        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 正在加载时不重复请求
                if(mEmptyLayout.getErrorState() == 2){
                    return;
                }
                // Setting state 2 before the request makes a second tap during the request hit the
                // early return above.
                mEmptyLayout.setErrorType(2);
                mPresenter.getQuarantineForm(guid,sid);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }




    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int state) {
        mEmptyLayout.setErrorType(state);
    }




    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers should put "guid" and "sid" in the bundle, because initWidget reads only those two
     * keys.
     */
    public static void show(Context context, Bundle bundle){
        Intent intent = new Intent(context, PigSlaughterQuarantineDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }
}
