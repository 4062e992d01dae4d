/*
 * Loads one customer's details and submits a handling decision for it. The user id and token sent
 * with each request come from the user who was logged in when the presenter was built. The
 * constructor registers the presenter with the view. Each call then subscribes to the model and
 * adds the subscription to mRxManager inherited from BasePresenter. Detail results go to both the
 * view and the EmptyView, while submit results go only to the view.
 */
package com.pelranix.ui.customer.apply;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.User;
import com.pelranix.comm.utils.StringUtils;

public class CustomerApplyPresenter extends BasePresenter implements CustomerApplyContract.PresenterImpl {
    private final CustomerApplyContract.ViewImpl mView;
    private final CustomerApplyContract.EmptyView mEmptyView;
    private final CustomerApplyContract.ModelImpl mModel;
    /**
     * Read once in the constructor, so a later change of login is not seen by this presenter.
     */
    private User user;

    public CustomerApplyPresenter(CustomerApplyContract.ViewImpl mView,
                                  CustomerApplyContract.EmptyView mEmptyView) {
        this.mModel = new CustomerApplyModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getCustomerDetail(String deatilid) {
        // Only a response with ret == 0 fills the form and hides the overlay; any other result
        // changes nothing on screen, and an error shows a network error message.
        mRxManager.add(mModel.getCustomerDetail(deatilid,String.valueOf(user.getId()),user.getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet()==0) {
                    mView.showData(bean.getResult());
                    mEmptyView.showSuccess();
                }
            }
        }, e -> {
            e.printStackTrace();
            mView.showMessage("网络错误");
        }));
    }

    @Override
    public void handleCustomer(String custid, String state, String content) {
        // An empty or blank state stops the request with a prompt, and state "-1" also requires
        // non-empty content; state "1" is sent even with empty content.
        boolean validate = true;
        if (state.toString().trim().length() == 0) {
            mView.showMessage("请选择状态");
            validate = false;
        } else if (state.equals("-1")) {
            if (StringUtils.isEmpty(content)) {
                mView.showMessage("请输入认证意见");
                validate = false;
            }
        }
        if (validate) {
            // content is passed as the model's topress argument.
            mRxManager.add(mModel.handleCustomer(custid,String.valueOf(user.getId()),state,content,user.getToken()).subscribe(bean -> {
                if (bean != null) {
                    if (bean.getRet()==0) {
                        mView.submitSuccess();
                    } else {
                        mView.submitError(bean.getMsg());
                    }
                } else {
                    mView.submitError("提交失败");
                }
            }, e -> {
                mView.submitError("提交失败");
            }));
        }
    }
}
