/*
 * Submits a rating through HealthRiskModel, turns the server's result code into view messages, and
 * closes the wait dialog on every outcome. The logged-in user's id and token are captured once,
 * when the presenter is built, so a login user must exist by then.
 */
package com.pelranix.ui.healthRisk;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;

public class HealthRiskPresenter extends BasePresenter implements HealthRiskContract.Presenter {
    private HealthRiskContract.Model mModel;
    private final HealthRiskContract.View mView;
	private String token;

    public HealthRiskPresenter(HealthRiskContract.View mView) {
        mModel = new HealthRiskModel();
        this.mView = mView;
        mView.setPresenter(this);
        userId= String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token=AppContext.getInstance().getLoginUser().getToken();
    }
    /**
     * Java runs this initializer before the constructor body, so the value set in the constructor
     * replaces the empty string.
     */
    private String userId="";

    @Override
    public void onDetached() {
        super.onDetached();
    }

    /**
     * Returns false and shows a message when name or feedback is blank after trimming.
     */
    private boolean checkData(String name, String feedback) {
        if (name.toString().trim().length() == 0) {
            mView.showMessage("请输入姓名或QQ号");
            return false;
        }
        if (feedback.toString().trim().length() == 0) {
            mView.showMessage("请输入反馈意见");
            return false;
        }
        return true;
    }

    public void healthRiskGrade(String name, String guid, String feedback, String score) {
		mView.showWaitDialog(R.string.progress_submit);
		mRxManager.add(mModel.healthRiskGrade(name, guid, feedback, score,userId,token).subscribe((bean) -> {
			mView.hideWaitDialog();
			// Result code 0 means the rating was accepted and leads to onSuccess. Code 1 gets the
			// once-a-day message, and any other code, like a thrown error, gets the generic
			// failure message.
			if (bean.getRet() == 0) {
				mView.showMessage("提交成功");
				mView.onSuccess();
			} else if (bean.getRet() == 1) {
				mView.showMessage("一天只能评一次");
			} else {
				mView.showMessage("提交失败");
			}
		}, (e) -> {
			e.printStackTrace();
			mView.hideWaitDialog();
			mView.showMessage("提交失败");
		}));
    }
}
