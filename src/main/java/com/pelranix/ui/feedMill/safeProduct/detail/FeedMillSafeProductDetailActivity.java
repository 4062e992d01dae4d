/*
 * Hosts the safe-production detail screen. It reads sid and guid from the launching intent, builds
 * the detail fragment and a presenter wired to both the fragment and this activity, and requests
 * the record once the empty layout is attached. The activity handles only the empty/error layout
 * through the EmptyView methods, while the fragment shows the loaded data. Tapping the empty
 * layout repeats the same request.
 */
package com.pelranix.ui.feedMill.safeProduct.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

import butterknife.BindView;

public class FeedMillSafeProductDetailActivity extends BaseBackActivity implements
        View.OnClickListener,
        FeedMillSafeProductDetailContract.EmptyView {

    private String sid;
    private String guid;
    private FeedMillSafeProductDetailContract.Presenter mPresenter;

    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras fall back to empty strings; with no bundle at all, both fields stay
            // null and are passed to the request as they are.
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }

        FeedMillSafeProductDetailFragment detailFragment = FeedMillSafeProductDetailFragment.newInstance();
        // The presenter constructor calls setPresenter on the fragment, so the fragment has its
        // presenter before it is added below.
        mPresenter = new FeedMillSafeProductDetailPresenter(detailFragment,this);

        // Posting defers the first request until the empty layout is attached, so responses that
        // change its state find it ready.
        mEmptyLayout.post(() -> {
            mPresenter.getSuperviseForm(guid,sid);
        });

        addFragment(R.id.fl_content, detailFragment);


        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 is the loading state; reload only when not already loading
                if(mEmptyLayout.getErrorState()!=2) {
                    mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                    mPresenter.getSuperviseForm(guid,sid);
                }
            }
        });
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showErrorLayout(int type) {
        mEmptyLayout.setErrorType(type);
    }

    @Override
    public void showSearchError(String str) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void hideEmptyLayout() {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FeedMillSafeProductDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
