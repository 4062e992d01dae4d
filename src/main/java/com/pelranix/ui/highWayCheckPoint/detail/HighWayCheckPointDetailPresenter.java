/*
 * Loads a checkpoint's detail for the fragment and tells the host activity when the load
 * succeeded. The user id and token are read from the logged-in user at each request instead of
 * being stored.
 */
package com.pelranix.ui.highWayCheckPoint.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class HighWayCheckPointDetailPresenter extends BasePresenter implements HighWayCheckPointDetailContract.Presenter {
	private final HighWayCheckPointDetailContract.Model mModel;
	private final HighWayCheckPointDetailContract.View mView;
	private final HighWayCheckPointDetailContract.EmptyView mEmptyView;

	public HighWayCheckPointDetailPresenter(HighWayCheckPointDetailContract.View mView, HighWayCheckPointDetailContract.EmptyView mEmptyView) {
		mModel = new HighWayCheckPointDetailModel();
		this.mView = mView;
		this.mEmptyView=mEmptyView;
		mView.setPresenter(this);
	}

	@Override
	public void onDetached() {
		super.onDetached();
	}

	@Override
	public void getStockYardsDetail(String id) {
		// Only a non-null result with code 0 reaches the views: showData runs first, then
		// showSuccess hides the empty layout. Any other code, a null result or an error leaves
		// both views unchanged, and errors are only printed.
		mRxManager.add(mModel.getHighWayCheckPointDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe((bean) -> {
			if (bean != null) {
				if (bean.getRet() == 0) {
					mView.showData(bean.getResult());
					mEmptyView.showSuccess();
				}
			}
		}, (e) -> {
			e.printStackTrace();
		}));
	}
}
