/*
 * Lets the user rate a health risk with a star bar and submit it. initWidget reads guid and title
 * from the hosting activity's intent, and the rating listener keeps the whole-star score. The
 * submit click hands guid and score to the presenter, which then drives the wait dialog, the
 * messages and onSuccess on this view. The generated view binding sets tvName, rbarScore and the
 * submit click.
 */
package com.pelranix.ui.healthRisk;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.comm.utils.DialogHelper;

/**
 * 风险评分
 */

public class HealthRiskFragment extends BaseMvpFragment<HealthRiskContract.Presenter> implements HealthRiskContract.View, View.OnClickListener {
	TextView tvName;
	RatingBar rbarScore;

	/**
	 * Whole number of stars last chosen; it stays 0 until the rating bar reports a change.
	 */
	private int score;
	private static final int REC_REQUESTCODE = 100;
	private String guid;
	private ProgressDialog mDialog;

	public static HealthRiskFragment newInstance() {
		HealthRiskFragment fragment = new HealthRiskFragment();
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_health_risk;
	}

	@Override
	protected void initData() {
		super.initData();

	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		rbarScore.setOnRatingBarChangeListener(new RatingBarListener());
		// These extras come from the bundle passed to HealthRiskActivity.show, and a missing guid
		// becomes an empty string.
		Bundle mBundle = getActivity().getIntent().getExtras();
		if (mBundle != null) {
			guid = mBundle.getString("guid", "");
			tvName.setText(mBundle.getString("title"));
		}
	}

	@Override
	public void setPresenter(HealthRiskContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	public void showNetworkError(int type) {

	}

	@Override
	public void showMessage(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
	}

	private final int charMaxNum = 10;

	@Override
	public void onSuccess() {
		// Posts a "refresh" event on the shared RxManager so its subscribers can reload, then
		// closes the hosting activity.
		RxManager.getDefault().post("refresh", new Object());
		getActivity().finish();
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void showWaitDialog(int resId) {
		String message = getResources().getString(resId);
		// The dialog is built only once, so it keeps the message from the first call even when
		// later calls pass another resource id.
		if (mDialog == null)
			mDialog = DialogHelper.getProgressDialog(getActivity(), message);
		mDialog.show();
	}

	@Override
	public void hideWaitDialog() {
		if (mDialog != null && mDialog.isShowing())
			mDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_submit:
				// Name and feedback are sent as empty strings, and the score is sent as text: a
				// 4-star rating becomes "4".
				mPresenter.healthRiskGrade("", guid, "", score + "");
				break;
		}
	}

	private class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
		@Override
		public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
			// The cast drops fractions, so a rating of 3.5 becomes 3.
			score = (int)rating;
		}
	}
}
