/*
 * Presents the sign-in detail screen: it submits a sign-in and loads an attendance list through
 * SignDetailModel, and routes each response to the main view or the empty-state view. Both
 * requests read the logged-in user's id and token from AppContext at call time and register their
 * subscriptions with mRxManager, inherited from BasePresenter. The constructor hands itself to the
 * view through setPresenter, so the view can call sign and getAttendanceList once the presenter
 * exists.
 */
package com.pelranix.ui.sign.detail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;

public class SignDetailPresenter extends BasePresenter implements SignDetailContract.Presenter {

    private final SignDetailContract.View mView;
    private final SignDetailContract.EmptyView mEmptyView;
    private final SignDetailContract.Model mModel = new SignDetailModel();

    /**
     * Paging values sent with getAttendanceList as strings; nothing in this class changes page, so
     * each call requests page 1 with a size of 20.
     */
    private int page = 1;
    private int pagesize = 20;

    /**
     * Binds itself to the view; the empty view is only stored here and is used by
     * getAttendanceList.
     */
    public SignDetailPresenter(SignDetailContract.View view, SignDetailContract.EmptyView empty) {
        mView = view;
        mEmptyView = empty;
        view.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void sign(String signInfo, String address) {
        // The item callback hides nothing; the dialog opened here is closed by the error or
        // completion callback.
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(mModel.sign(signInfo, address, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        bean -> {
                            if (bean != null) {
                                // A ret of 0 counts as success; any other code, and a null bean,
                                // show the failure state.
                                if (bean.getRet() == 0) {
                                    mView.showSuccess();
                                } else {
                                    mView.showFailed();
                                }
                            } else {
                                mView.showFailed();
                            }
                        }, e -> {
                            mView.hideWaitDialog();
                            mView.showFailed();
                        },
                        () -> {
                            mView.hideWaitDialog();
                        }
                ));
    }

    @Override
    public void getAttendanceList(String keyword) {
        // The first argument is always an empty string, followed by page and pagesize converted to
        // decimal text.
        mRxManager.add(mModel.getAttendanceList("", String.valueOf(page), String.valueOf(pagesize), String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(
                        bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    mView.show(bean.getResult().getItems());
                                    mEmptyView.hideEmptyLayout();
                                } else if (bean.getRet() == -1) {
                                    mEmptyView.hideEmptyLayout();
                                }
                            } else {
                                // A null bean and a stream error both show the error layout with
                                // the same type value.
                                mEmptyView.showErrorLayout(1);
                            }
                        }, e -> {
                            mEmptyView.showErrorLayout(1);
                        },
                        () -> {
                        }
                ));
    }
}
