/*
 * Runs the detail screen's four network actions and forwards their results to the fragment (View)
 * and the activity (EmptyView). Each call builds a request through ApiManager with the logged-in
 * user's id and token, and the subscription is kept in mRxManager. A response with ret 0 counts as
 * success. The guid stored by getSuperviseForm is reused by the report, delete and confirm calls,
 * so a record must be loaded before those buttons act on it.
 */
package com.pelranix.ui.slaughterHouse.safeProduct.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import java.util.List;

public class SlaughterHouseSafeProductDetailPresenter extends BasePresenter implements SlaughterHouseSafeProductDetailContract.Presenter {

    private final SlaughterHouseSafeProductDetailContract.View mView;
    private final SlaughterHouseSafeProductDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;
    /**
     * Set by each getSuperviseForm call, even when that request fails.
     */
    private String guid;
    public SlaughterHouseSafeProductDetailPresenter(SlaughterHouseSafeProductDetailContract.View mView, SlaughterHouseSafeProductDetailContract.EmptyView mEmptyView) {
        this.mView =mView;
        this.mEmptyView = mEmptyView;
        // Registers itself with the fragment, which is how the fragment gets mPresenter.
        mView.setPresenter(this);

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid = guid;
        mRxManager.add(
                ApiManager.getInstance()
                        .getSafeProductSuperviseForm("15",guid,sid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean -> {
                            if (bean != null) {
                                // A null body or a request error sets error state 1, while a body
                                // with non-zero ret sets state 3.
                                if (bean.getRet() == 0) {
                                    checkers = bean.getResult().getCheckerList();
                                    // Content is filled before the empty layout is hidden.
                                    mView.showData(bean.getResult());
                                    mEmptyView.hideEmptyLayout();
                                } else {
                                    mEmptyView.showErrorLayout(3);
                                }
                            } else {
                                mEmptyView.showErrorLayout(1);
                            }
                        }, e -> {
                            mEmptyView.showErrorLayout(1);
                            e.printStackTrace();
                        }));
    }

    @Override
    public void getSuperviseReport() {

        // The dialog is hidden on error and on completion; a successful response leaves it open
        // until the stream completes.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(
                ApiManager.getInstance()
                        .getSafeReport(guid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    mView.toDownLoad(bean.getResult());
                                } else {
                                    mView.showMessage("报表生成失败");
                                }
                            } else {
                                mView.showMessage("报表生成失败");
                            }
                        }, e -> {
                            mView.hideWaitDialog();
                            mView.showMessage("报表生成失败");
                            e.printStackTrace();
                        }, () -> {
                            mView.hideWaitDialog();
                        }));
    }

    @Override
    public void del() {
        mRxManager.add(
                ApiManager.getInstance()
                        .delSafe(guid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean -> {
                            if (bean != null) {
                                // A null body gives no message at all.
                                if (bean.getRet() == 0) {
                                    mView.showDelSuccess();
                                } else {
                                    mView.showMessage("删除失败");
                                }
                            }
                        }, e -> {
                            mView.showMessage("删除失败");
                        }, () -> {
                        }));
    }

    @Override
    public void confirmSafeResults() {

        mRxManager.add(
                ApiManager.getInstance()
                        .confirmSafeResults(guid,
                                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                                AppContext.getInstance().getLoginUser().getToken())
                        .subscribe(bean -> {
                            if (bean != null) {
                                if (bean.getRet() == 0) {
                                    // On success a "refresh" event is posted through mRxManager,
                                    // then the record is reloaded with the stored guid and an
                                    // empty sid, so showData can update the button states.
                                    mRxManager.post("refresh","1");
                                    getSuperviseForm(guid,"");
                                    mView.showMessage("办理成功");
                                } else {
                                    mView.showMessage("办理失败");
                                }
                            }
                        }, e -> {
                            mView.showMessage("办理失败");
                        }, () -> {
                        }));

    }


}
