/*
 * Hosts the business-trip request form. On setup it creates EditBusinessFragment, wires it to a
 * new EditBusinessPresenter and places it in fl_content. If the launch extras hold a non-empty
 * "guid", it asks the presenter to load that record, so the form opens filled for editing;
 * otherwise the form opens blank for a new request. The presenter is detached in onDestroy.
 */
package com.pelranix.ui.document.detail.business.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

// 新建或编辑出差申请
public class EditBusinessActivity extends BaseBackActivity implements View.OnClickListener {

    private EditBusinessContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

         EditBusinessFragment editBusinessFragment=EditBusinessFragment.newInstance();
        mPresenter= new EditBusinessPresenter(editBusinessFragment);
        addFragment(R.id.fl_content,editBusinessFragment);
        mEmptyLayout.setErrorType(4);

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // A missing key yields "", and an empty guid skips loading, which leaves the form
            // blank.
            String guid=bundle.getString("guid","");
            if(!StringUtils.isEmpty(guid)){//获取出差申请详情
                mPresenter.getBusinessDetail(guid);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null)
            mPresenter.onDetached();
    }

    /**
     * Callers put a "guid" entry in the bundle to open an existing request rather than a new one.
     */
    public static void show(Context context, Bundle bundle){
        Intent intent = new Intent(context, EditBusinessActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
