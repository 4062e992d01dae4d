/*
 * Loads, reports on and deletes one supervision record for the logged-in user. getSuperviseForm
 * remembers the record's guid and pushes the reply to the fragment and to the activity's empty
 * layout; getSuperviseReport and del then reuse that guid, so the form must be requested first. A
 * bus event can replace the checker list at any time. Each request's subscription is handed to
 * mRxManager.
 */
package com.pelranix.ui.quarantineStation.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class QuarantineStationSuperviseDetailPresenter extends BasePresenter implements QuarantineStationSuperviseDetailContract.Presenter {
    private final QuarantineStationSuperviseDetailContract.Model mModel;
    private final QuarantineStationSuperviseDetailContract.View mView;
    private final QuarantineStationSuperviseDetailContract.EmptyView mEmptyView;
    /**
     * Set by getSuperviseForm and read by the report and delete requests; null until the first
     * form request.
     */
    private String guid;
    private List<Checker> checkers;

    public QuarantineStationSuperviseDetailPresenter(QuarantineStationSuperviseDetailContract.View mView, QuarantineStationSuperviseDetailContract.EmptyView mEmptyView) {
        mModel = new QuarantineStationSuperviseDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
        // On a "select_office_vet" event the payload is taken as a list of checkers, kept, and
        // shown at once.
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
    public void getSuperviseForm(String guid, String sid) {
        this.guid = guid;
            // Sends the fixed type "4" and an empty code along with guid, sid, and the logged-in
            // user's id and token.
            mRxManager.add(mModel.getSuperviseForm("4",
                    "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                    AppContext.getInstance().getLoginUser().getToken())
                    .subscribe(bean -> {
                        // ret 0 shows the form and hides the empty layout; a non-zero ret sets
                        // state 3; a null reply or a stream error sets state 1.
                        if (bean != null) {
                            if (bean.getRet() == 0) {
                                checkers=bean.getResult().getCheckerList();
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

        // The wait dialog opens before the request and is closed on completion or on error.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // Only ret 0 opens the download; a non-zero ret or a null reply shows the
                    // report-failed message.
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
                }, () -> mView.hideWaitDialog()));


    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId())
                ,AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean->{
                    if(bean!=null)
                        if(bean.getRet()==0){
                            // After a successful delete, "refresh" with "1" is posted on the bus
                            // before showSuccess closes the screen, so other subscribers hear of
                            // it first.
                            mRxManager.post("refresh","1");
                            mView.showSuccess();
                        }else
                            mView.showMessage("删除失败");
                },e->mView.showMessage("删除失败"),()->{

                }));
    }
}
