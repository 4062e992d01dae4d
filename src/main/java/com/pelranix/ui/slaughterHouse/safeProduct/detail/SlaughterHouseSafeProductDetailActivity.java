/*
 * Shows one supervision record: reads "sid" and "guid" from the launching intent, builds the
 * content fragment and a presenter that serves both, and starts the first load. The fragment takes
 * the presenter's View role, while this activity takes the EmptyView role and drives the
 * EmptyLayout's state. Tapping the layout reloads the record.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class SlaughterHouseSafeProductDetailActivity extends BaseBackActivity implements View.OnClickListener, SlaughterHouseSafeProductDetailContract.EmptyView {

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private SlaughterHouseSafeProductDetailContract.Presenter mPresenter;
    private String sid;
    private String guid;
    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle data = getIntent().getExtras();
        if(data!=null){
            // Missing keys fall back to "", but with no extras at all both ids stay null and are
            // still passed to the presenter.
            sid = data.getString("sid","");
            guid = data.getString("guid","");
        }
        SlaughterHouseSafeProductDetailFragment fragment = SlaughterHouseSafeProductDetailFragment.newInstance();
        // The presenter's constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added.
        mPresenter = new SlaughterHouseSafeProductDetailPresenter(fragment, this);

        //  加载数据
        mEmptyLayout.post(() -> mPresenter.getSuperviseForm(guid,sid));

        // The load posted above runs only after this method returns, so the fragment is already
        // added when the request starts.
        addFragment(R.id.fl_content, fragment);

        // 界面状态控制：非加载中时点击重新加载
        mEmptyLayout.setOnLayoutClickListener(v -> {
            // A tap while already in state 2 does nothing, so repeated taps in that state do not
            // send duplicate requests.
            if (mEmptyLayout.getErrorState() != 2) {
                mEmptyLayout.setErrorType(2);
                mPresenter.getSuperviseForm(guid,sid);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SlaughterHouseSafeProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
