/*
 * Loads one organization's review record and submits the reviewer's decision, adding the logged-in
 * user's id and token to both requests. The login user is read once at construction, and each
 * subscription is added to mRxManager. Load results go to both views: the data to the fragment and
 * the success or failure to the hosting activity. Submit results go only to the fragment, and a
 * successful submit also posts a refresh event.
 */
package com.pelranix.ui.customer.orgDetail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.User;
import com.pelranix.comm.utils.StringUtils;

/**
 * 单位信息认证
 */
public class OrganizationDetailPresenter extends BasePresenter implements
        OrganizationDetailContract.PresenterImpl {
    private final OrganizationDetailContract.ViewImpl mView;
    private final OrganizationDetailContract.EmptyView mEmptyView;
    private final OrganizationDetailContract.ModelImpl mModel;

    /**
     * Read once in the constructor; both request methods use its id and token without checking it.
     */
    private User user;

    public OrganizationDetailPresenter(OrganizationDetailContract.ViewImpl view, OrganizationDetailContract.EmptyView emptyView) {
        this.mModel = new OrganizationDetailModel();
        this.mView = view;
        // Creating the presenter is what gives the fragment its presenter.
        this.mView.setPresenter(this);
        this.mEmptyView = emptyView;
        user = AppContext.getInstance().getLoginUser();
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getReviewOrgDetail(String guid) {
        mRxManager.add(mModel.getReviewOrgDetail(guid, String.valueOf(user.getId()), user.getToken())
                .subscribe(bean -> {
                    // A null body calls neither view, so the empty layout stays as it was.
                    if (bean != null) {
                        // ret 0 means success; showData runs before showSuccess, so the fields are
                        // filled before the empty layout changes.
                        if (bean.getRet() == 0) {
                            mView.showData(bean.getResult());
                            mEmptyView.showSuccess();
                        } else {
                            mEmptyView.showError("加载失败");
                        }
                    }
                }, throwable -> {
                    mEmptyView.showError("加载失败");
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void approveOrg(String guid, String reviewState, String reviewContent) {
        boolean pass = true;
        // A blank state is rejected, and "不通过" also requires a comment, while "通过" does not. For
        // example, "不通过" with an empty comment shows a prompt and sends nothing.
        if (reviewState.toString().trim().length() == 0) {
            mView.showMessage("请选择状态");
            pass = false;
        } else if (reviewState.equals("不通过")) {
            if (StringUtils.isEmpty(reviewContent)) {
                mView.showMessage("请输入认证意见");
                pass = false;
            }
        }
        if (pass) {
            mRxManager.add(mModel.approveOrg(guid, reviewState, reviewContent, String.valueOf(user.getId()), user.getToken())
                    .subscribe(bean -> {
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                mView.submitSuccess();
                                // Posted only after submitSuccess, with the key "refresh" and the
                                // value "1".
                                mRxManager.post("refresh", "1");
                            } else {
                                mView.submitError(bean.getMsg());
                            }
                        } else {
                            mView.submitError("提交失败");
                        }
                    }, throwable -> {
                        mView.submitError("提交失败");
                    }));
        }
    }
}
