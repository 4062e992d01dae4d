/*
 * Drives the supervision detail screen. It loads the form into the fragment and sets the
 * activity's empty layout, requests the report export, and deletes the record. The guid from the
 * last getSuperviseForm call is kept in a field and reused by getSuperviseReport and del, so those
 * calls must come after a load. Every request is added to mRxManager, which also carries the
 * events this class listens for and posts.
 */
package com.pelranix.ui.animalHospital.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AnimalHospitalSuperviseDetailPresenter extends BasePresenter implements AnimalHospitalSuperviseDetailContract.Presenter {
    private final AnimalHospitalSuperviseDetailContract.Model mModel = new AnimalHospitalSuperviseDetailModel();
    private final AnimalHospitalSuperviseDetailContract.View mView;
    private final AnimalHospitalSuperviseDetailContract.EmptyView mEmptyView;
    private List<Checker> checkers;
    private String guid;
    public AnimalHospitalSuperviseDetailPresenter(AnimalHospitalSuperviseDetailContract.View view, AnimalHospitalSuperviseDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
        // Listens for a "select_office_vet" event, casts its payload to a checker list, and shows
        // it in place of the current checkers.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object result) throws Exception {
                checkers = (List<Checker>) result;
                mView.showVet(checkers);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    // error layout types: 1 = network error, 3 = no data
    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid=guid;
        // The request sends the logged-in user's id and token, with a fixed type argument and
        // empty search content. A null response or a thrown error shows the network-error layout;
        // a non-zero ret shows the no-data layout.
        mRxManager.add(mModel.getSuperviseForm("8","",guid,sid,String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(exportBean -> {
            if (exportBean != null) {
                if (exportBean.getRet()==0) {
                    checkers=exportBean.getResult().getCheckerList();
                    // The record is handed to the fragment before the empty layout is hidden.
                    mView.showData(exportBean.getResult());
                    mEmptyView.hideEmptyLayout();
                } else {
                    mEmptyView.showErrorLayout(3);
                }
            } else {
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getSuperviseReport() {
        // The wait dialog is hidden on error or on completion. A non-zero ret or a null result
        // only shows the failure message and leaves closing the dialog to the completion callback.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(exportBean -> {
            if (exportBean != null) {
                if (exportBean.getRet()==0) {
                    mView.toDownLoad(exportBean.getResult());
                } else {
                    mView.showMessage("报表生成失败");
                }
            } else {
                mView.showMessage("报表生成失败");
            }
        }, throwable -> {
            mView.hideWaitDialog();
            mView.showMessage("报表生成失败");
            throwable.printStackTrace();
        },() -> mView.hideWaitDialog()));
    }

    @Override
    public void del() {
        mRxManager.add(ApiManager.getInstance().delSupervise(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if (bean.getRet()==0) {
                    // A "refresh" event is posted before the fragment closes the activity. A null
                    // response does nothing.
                    mRxManager.post("refresh","1");
                    mView.showMessage("删除成功");
                    mView.showSuccess();
                } else {
                    mView.showMessage("删除失败");
                }
            }
        }, e -> mView.showMessage("删除失败"),()->{}));
    }
}
