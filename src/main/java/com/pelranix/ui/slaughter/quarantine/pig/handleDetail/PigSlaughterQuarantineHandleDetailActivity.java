/*
 * Hosts the pig slaughter quarantine detail screen and reads "sid" and "guid" from the launching
 * intent. It creates the presenter with the fragment as the data view and itself as the
 * empty/error overlay view. The presenter's constructor registers itself on the fragment. The
 * activity starts the first load. It retries when the overlay is tapped, and it detaches the
 * presenter on destroy.
 */
package com.pelranix.ui.slaughter.quarantine.pig.handleDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

public class PigSlaughterQuarantineHandleDetailActivity extends BaseBackActivity implements View.OnClickListener, PigSlaughterQuarantineHandleDetailContract.EmptyView {
    private String sid;
    private String guid;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    private PigSlaughterQuarantineHandleDetailContract.Presenter mPresenter;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = getIntent().getExtras();
        // Without extras, sid and guid stay null and are sent as null to the request. The ""
        // defaults apply only when a key is absent.
        if (bundle != null) {
            sid = bundle.getString("sid", "");
            guid = bundle.getString("guid", "");
        }
        PigSlaughterQuarantineHandleDetailFragment fragment = PigSlaughterQuarantineHandleDetailFragment.newInstance();

        // The cast is redundant, since the activity already implements EmptyView.
        mPresenter = new PigSlaughterQuarantineHandleDetailPresenter(fragment, (PigSlaughterQuarantineHandleDetailContract.EmptyView) this);
        // Posting queues the first request until after initWidget has returned, so it is issued
        // once the view and the fragment added below are in place.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getQuarantineForm(guid, sid);
            }
        });
        addFragment(R.id.fl_content, fragment);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 = loading state
                if (mEmptyLayout.getErrorState() == 2) return;
                // Switches to loading before re-requesting, so taps during the request are ignored
                // by the check above.
                mEmptyLayout.setErrorType(2);
                mPresenter.getQuarantineForm(guid, sid);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    public void showError(String message) {

    }

    /**
     * 隐藏emptyLayout
     */
    @Override
    public void hideEmptyLayout() {
        // Error type 4 is the value this screen uses to hide the overlay once data has arrived.
        mEmptyLayout.setErrorType(4);
    }

    /**
     * 显示错误页面
     */
    @Override
    public void showErrorLayout(int errorType) {
        mEmptyLayout.setErrorType(errorType);
    }

    @Override
    public void showSearchError(String message) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initWidget created the presenter.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * The caller's bundle must carry the "sid" and "guid" keys that initWidget reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PigSlaughterQuarantineHandleDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
