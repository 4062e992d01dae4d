/*
 * Shows one highway checkpoint's details as plain text. The generated view binding fills its nine
 * TextViews, and showData copies the matching bean fields into them after the presenter gets a
 * successful response. showMessage goes through the app-wide toast.
 */
package com.pelranix.ui.highWayCheckPoint.detail;

import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.HighWayCheckPoint;

/**
 * 检查站详情
 */

public class HighWayCheckPointDetailFragment extends BaseMvpFragment<HighWayCheckPointDetailContract.Presenter> implements HighWayCheckPointDetailContract.View, View.OnClickListener {
	TextView tvName;
	TextView tvCity;
	TextView tvCounty;
	TextView tvAddress;
	TextView tvWayName;
	TextView tvOfficersQuantity;
	TextView tvHeadName;
	TextView tvTel;
	TextView tvDescribe;

	public static HighWayCheckPointDetailFragment newInstance() {
		HighWayCheckPointDetailFragment fragment = new HighWayCheckPointDetailFragment();
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_high_way_check_point_detail;
	}

	@Override
	protected void initData() {
		super.initData();

	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
	}

	@Override
	public void showNetworkError(int type) {
	}

	@Override
	public void showMessage(String msg) {
		AppContext.showToast(msg);
	}

	/**
	 * 显示详情信息
	 * @param bean
	 */
	@Override
	public void showData(HighWayCheckPoint bean) {
		// The view must already be bound here, since only the binding constructor sets these
		// TextView fields.
		tvName.setText(bean.getName());
		tvCity.setText(bean.getCity());
		tvCounty.setText(bean.getCounty());
		tvAddress.setText(bean.getAddress());
		tvWayName.setText(bean.getWayName());
		tvOfficersQuantity.setText(bean.getOfficersQuantity());
		tvHeadName.setText(bean.getHeadName());
		tvTel.setText(bean.getTel());
		tvDescribe.setText(bean.getDescribe());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
