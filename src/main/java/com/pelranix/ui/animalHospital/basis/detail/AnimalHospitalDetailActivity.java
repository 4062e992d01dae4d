/*
 * Shows one animal hospital record on a screen that hosts AnimalHospitalDetailFragment. It reads
 * the record id from the launch extras and builds an AnimalHospitalDetailPresenter, with the
 * fragment as its View and this activity as its EmptyView. It then starts the first load and adds
 * the fragment. When data arrives, the presenter calls showSuccess here to hide the empty layout.
 * onDestroy drops the refresh listener and detaches the presenter.
 */
package com.pelranix.ui.animalHospital.basis.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

import io.reactivex.functions.Consumer;

/**
 * 动物诊疗机构Detail Screen
 */
public class AnimalHospitalDetailActivity extends BaseBackActivity implements
        View.OnClickListener, AnimalHospitalDetailContract.EmptyView{

    /**
     * Butter Knife binds this view; showSuccess hides it once a load succeeds.
     */
    @BindView(R.id.empty_layout)

    EmptyLayout mEmptyLayout;

    private String id;
    private  AnimalHospitalDetailContract.Presenter mPresenter;
    private final RxManager mRxManager = new RxManager();

    @Override
    protected void initWidget() {
        super.initWidget();
        // With no extras, id stays null and the load below is requested with null; extras without
        // an "id" key give "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
             id = bundle.getString("id","");
        }
        AnimalHospitalDetailFragment fragment = AnimalHospitalDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new AnimalHospitalDetailPresenter(fragment,this);
        // The first request starts before the fragment is attached; its result reaches the
        // fragment only through the presenter.
        mPresenter.getAnimailHospitalDetail(id);
        addFragment(R.id.fl_content, fragment);
        // Any post of "refresh" on any RxManager reloads the record with the id read at start-up,
        // until onDestroy clears the listener.
        mRxManager.on("refresh", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mPresenter.getAnimailHospitalDetail(id);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showSuccess() {

        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing first removes the refresh listener, so no reload can be started on a presenter
        // that is being detached.
        mRxManager.clear();
        if (mPresenter != null){
            mPresenter.onDetached();
        }
    }

    /**
     * The bundle is copied into the intent as extras and should carry the record under the string
     * key "id".
     */
    public static void show(Context context, Bundle bundle){
        Intent intent = new Intent(context,AnimalHospitalDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
