/*
 * Shows one job log on screen. It reads the log id from the intent extras under key "guid" and
 * creates the detail fragment. It then creates a presenter linked to that fragment and to this
 * activity, and asks the presenter for the detail. The fragment renders the log. This activity
 * acts as the presenter's EmptyView and drives the empty layout's error, loading and hidden
 * states. Tapping the layout retries, unless it is already loading, and the presenter is detached
 * in onDestroy.
 */
package com.pelranix.ui.JobNote.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelranix.R;
import com.pelranix.base.activities.BaseBackActivity;
import com.pelranix.ui.empty.EmptyLayout;

/***
 * 日志详情
 */
public class JobNoteDetailActivity extends BaseBackActivity implements View.OnClickListener, JobNoteDetailContract.EmptyView {
    private JobNoteDetailContract.Presenter mPresenter;
    private String id,guid;
    /**
     * 显示网络错误
     */
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_comm_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // id stays null when the intent has no extras; a bundle without the key gives an empty
            // string.
            id = bundle.getString("guid", "");
        }
        JobNoteDetailFragment mFragment = JobNoteDetailFragment.newInstance();
        // The presenter's constructor passes itself to the fragment through setPresenter, so the
        // fragment holds its presenter before addFragment runs.
        mPresenter = new JobNoteDetailPresenter(mFragment, this);
        mPresenter.getLawDetail(id);
        // post queues this request on the layout's UI thread, so it runs after the current
        // initialisation finishes.
        mEmptyLayout.post(new Runnable() {
            @Override
            public void run() {
                //获取日志详情
                mPresenter.getLawDetail(id);
            }
        });
        addFragment(R.id.fl_content, mFragment);
        // 点击错误提示重新加载
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2：加载中
                if (mEmptyLayout.getErrorState() != 2) {
                    mEmptyLayout.setErrorType(2);
                    //获取日志详情
                    mPresenter.getLawDetail(id);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideEmptyLayout() {
        // 4：隐藏
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void showErrorLayout(int res) {
        // The type is passed straight through, for example 1 for a network error or 3 for no data
        // from the presenter.
        mEmptyLayout.setErrorType(res);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }

    /**
     * Callers must put the log id in the bundle under key "guid", since initWidget reads that key.
     */
    public static void show(Context context, Bundle bundle){
        Intent intent = new Intent(context,JobNoteDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showSearchError(String error) {

    }
}
