/*
 * Loads one quarantine form by its guid, and can build a report for it or delete it.
 * getQuarantineForm must run first, because it stores the guid that getQuarantineReport and del
 * later send along with the logged-in user's id and token. Results go to the fragment View for
 * data, dialogs and messages, and to the EmptyView for load states. Every subscription is added to
 * mRxManager, and the constructor also listens for "select_office_vet" events that replace the
 * checker list.
 */
package com.pelranix.ui.slaughter.quarantine.pig.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PigSlaughterQuarantineDetailPresenter extends BasePresenter implements PigSlaughterQuarantineDetailContract.Presenter {
    private final PigSlaughterQuarantineDetailContract.Model mModel;
    private final PigSlaughterQuarantineDetailContract.View mView;
    private final PigSlaughterQuarantineDetailContract.EmptyView mEmptyView;
    private String guid;
    /**
     * Holds the latest checker list, taken either from a loaded form or from a "select_office_vet"
     * event.
     */
    private List<Checker> checkers;

    public PigSlaughterQuarantineDetailPresenter(PigSlaughterQuarantineDetailContract.View view,PigSlaughterQuarantineDetailContract.EmptyView emptyView) {
        this.mModel = new PigSlaughterQuarantineDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Registers itself on the view, so the fragment's mPresenter is set as soon as this
        // constructor returns.
        mView.setPresenter(this);

        // Any payload posted under this key is cast to List<Checker> and shown in place of the
        // current checkers.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                checkers = (List<Checker>) o;
                mView.showVet(checkers);
            }
        });
    }



    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getQuarantineForm(final String guid,final String sid) {
        this.guid = guid;
        // Sends type "1" and an empty checkType. If ret is 0 it shows the data and then hides the
        // empty layout; any other ret gives state 3; a null bean or a stream error gives state 1.
        mRxManager.add(mModel.getQuarantineForm("1", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet() == 0) {
                    checkers = bean.getResult().getCheckerList();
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
    public void getQuarantineReport() {
        // The dialog is hidden in onComplete or onError; for a single response, onComplete follows
        // onNext whether ret is 0 or not.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getQuarantineReport(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            mView.toDownLoad(result.getResult());
                        } else {
                            mView.showMessage("报表生成失败");
                        }

                    } else {
                        mView.showMessage("报表生成失败");
                    }
                },throwable -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    throwable.printStackTrace();
                },() -> {
                    mView.hideWaitDialog();
                })
        );
    }

    @Override
    public void del() {
        // On success it posts "refresh" with "1" through mRxManager so other subscribers can
        // reload, then closes the screen through showSuccess. A null result shows no message.
        mRxManager.add(ApiManager.getInstance().delQuarantine(guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()).
                subscribe(resultBean -> {
            if(resultBean!=null){
                if(resultBean.getRet()==0){
                    mRxManager.post("refresh","1");
                    mView.showSuccess();
                }else {
                    mView.showMessage("删除失败");
                }
            }

        }, throwable -> {
            mView.showMessage("删除失败");
        }, () -> {

        }));

    }
}
