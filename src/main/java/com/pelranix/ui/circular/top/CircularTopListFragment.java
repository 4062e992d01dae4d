/*
 * Shows the notice list inside a host fragment. The base recycler fragment drives loading through
 * its presenter. This class supplies the adapter, opens a notice's detail on tap, and reloads once
 * the presenter reports that all notices were read. Its presenter is attached from outside, when
 * the CircularTopListPresenter constructor calls setPresenter.
 */
package com.pelranix.ui.circular.top;

import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.adapter.BaseRecyclerAdapter;
import com.pelranix.base.fragments.BaseRecyclerFragment;
import com.pelranix.bean.Notice;
import com.pelranix.comm.utils.UIHelper;

public class CircularTopListFragment extends BaseRecyclerFragment<CircularTopListContract.PresenterImpl, Notice>
        implements CircularTopListContract.ViewImpl {

    static CircularTopListFragment newInstance() {
        return new CircularTopListFragment();
    }

    @Override
    protected void initData() {
        // After the base setup, the hosting context is cast to View.OnClickListener. A host that
        // does not implement it fails here with a ClassCastException.
        super.initData();
        ((CircularTopListAdapter) mAdapter).setCommentListener((View.OnClickListener) getContext());
    }

    @Override
    protected void onItemClick(Notice item, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the notice id as a string under the key id.
        bundle.putString("id", String.valueOf(item.getNoticeID()));
        UIHelper.showCircularDetail(getContext(), bundle);
    }

    @Override
    protected BaseRecyclerAdapter<Notice> getAdapter() {
        return new CircularTopListAdapter(this);
    }

	@Override
	public void showMessage(String msg) {
		AppContext.showToast(msg);
	}

	@Override
	public void onSuccess() {
		// Reloads from page one so that the cleared unread markers show.
		mPresenter.onRefreshing();
	}
}
