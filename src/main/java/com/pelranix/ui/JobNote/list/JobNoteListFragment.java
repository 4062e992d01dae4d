/*
 * Shows the job log list inside the recycler base fragment, supplying a JobNoteListAdapter and
 * routing item taps by ownership. A tapped log's code goes into a "guid" extra; logs whose
 * employee name differs from the logged-in user's open the detail screen, and the user's own open
 * the edit screen. The adapter's item listener is taken from the hosting context.
 */
package com.pelranix.ui.JobNote.list;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.JobLog;
import com.pelranix.ui.JobNote.detail.JobNoteDetailActivity;
import com.pelranix.ui.JobNote.edit.JobNoteEditActivity;

/**
 * 工作日志列表View，
 * 自己的日志进入编辑页，他人的日志进入详情页
 */

public class JobNoteListFragment extends BaseRecyclerFragment<JobNoteListContract.PresenterImpl, JobLog> implements JobNoteListContract.ViewImpl {

    /**
     * 在Activity中拿到Fragment的实例，
     * 可以在外面控制Fragment暴露出的方法
     *
     * @return JobNoteListFragment
     */
    static JobNoteListFragment newInstance() {
        return new JobNoteListFragment();
    }

    @Override
    protected void initData() {
        // Base setup runs first; the cast of getContext() that follows throws ClassCastException
        // unless the host implements View.OnClickListener, which JobNoteListActivity does.
        super.initData();
        ((JobNoteListAdapter) mAdapter).setItemListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(JobLog data, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(data.getCode()));
        // The login name is read at each tap here, unlike the adapter, which caches it once.
        if (!data.getEmployeeName().equals(AppContext.getInstance().getLoginUser().getEmployeeName())) {
            JobNoteDetailActivity.show(getContext(), bundle);
        } else
            JobNoteEditActivity.show(getContext(), bundle);
    }

    @Override
    protected BaseRecyclerAdapter<JobLog> getAdapter() {
        // The fragment itself is passed as the adapter callback.
        return new JobNoteListAdapter(this);
    }
}
