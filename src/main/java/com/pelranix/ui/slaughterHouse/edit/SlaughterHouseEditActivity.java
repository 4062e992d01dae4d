/*
 * Hosts the slaughterhouse edit fragment and wires the presenter, with the fragment as its view
 * and this activity as its empty view. The record id comes in through the launching bundle. The
 * organization type list is always requested. Detail data is requested only when an id is present,
 * and its success hides the empty layout.
 */
package com.pelranix.ui.slaughterHouse.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

/**
 * @description：编辑 页面
 */
public class SlaughterHouseEditActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseEditContract.EmptyView {

    /**
     * Covers the fragment until showSuccess hides it.
     */
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    /**
     * 数据Id
     **/
    private String id;
    /**
     * Created in initWidget and detached in onDestroy.
     */
    private SlaughterHouseEditContract.Presenter mPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The id defaults to "" when the key is absent, so the isEmpty check below also covers
        // launches without it.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            id = extras.getString("id", "");
        }

        SlaughterHouseEditFragment fragment = SlaughterHouseEditFragment.newInstance();
        // The presenter needs the fragment before addFragment runs, so both callbacks have targets
        // before any response can arrive.
        mPresenter = new SlaughterHouseEditPresenter(fragment, this);
        mPresenter.getSlaughterHouseTypeList();
        // Without an id, nothing is fetched and the empty layout is set to error type 4.
        if (StringUtils.isEmpty(id)) {
            mEmptyLayout.setErrorType(4);
        } else {
            mPresenter.getSlaughterHouseDetail(id);
        }
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget created the presenter.
        if (null != mPresenter) {
            mPresenter.onDetached();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The bundle is expected to carry the record id under "id".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showSuccess() {
        // Called after the detail loads, which reveals the fragment under the empty layout.
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSearchError(String errorMsg) {
    }
}
