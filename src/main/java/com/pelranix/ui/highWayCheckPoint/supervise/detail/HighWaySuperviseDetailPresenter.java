/*
 * Loads one supervise form, builds its report and deletes it, pushing results to the fragment View
 * and the load state to the activity's EmptyView. getSuperviseForm stores the guid that
 * getSuperviseReport and del reuse later. Each subscription goes into mRxManager, and the
 * constructor listens for the "select_office_vet" event. A response with ret 0 counts as success.
 * For the form and the report, a null result or any other ret leads to an error layout or a
 * message.
 */
package com.pelranix.ui.highWayCheckPoint.supervise.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HighWaySuperviseDetailPresenter extends BasePresenter implements HighWaySuperviseDetailContract.Presenter {
    private final HighWaySuperviseDetailContract.EmptyView mEmptyView;
    private final HighWaySuperviseDetailContract.Model mModel = new HighWaySuperviseDetailModel();
    private final HighWaySuperviseDetailContract.View mView;
    private List<Checker> checkers;
    private String guid;
    public HighWaySuperviseDetailPresenter(HighWaySuperviseDetailContract.View view,
                                           HighWaySuperviseDetailContract.EmptyView emptyView) {
        mView = view;
        mEmptyView = emptyView;
        // Registers itself on the View, so the fragment has its presenter before any request
        // starts.
        mView.setPresenter(this);


        // The payload must be a List<Checker>; it replaces both the stored checkers and the shown
        // list.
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
        this.guid =guid;
        // Type "2" and an empty keyword are fixed; the user id and token are read from the
        // logged-in user at call time.
        mRxManager.add(mModel.getSuperviseForm("2","",guid,sid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(result -> {
            if(result!= null) {
                // ret 0 shows the form and hides the empty layout. Any other ret shows error type
                // 3, and a null result or a failed request shows type 1.
                if(result.getRet() == 0){
                    checkers = result.getResult().getCheckerList();
                    mView.showData(result.getResult());
                    mEmptyView.hideEmptyLayout();

                }else{
                    mEmptyView.showErrorLayout(3);
                }
            }else{
                mEmptyView.showErrorLayout(1);
            }
        }, throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getSuperviseReport() {
        // The dialog opens before the request and closes in onComplete or onError, not in the
        // result branch.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(
                result -> {
                    if (result != null) {
                        if (result.getRet() == 0) {
                            mView.toDownLoad(result.getResult());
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
                }, () -> {
                    mView.hideWaitDialog();
                }));
    }

    @Override
    public void del() {

        // del calls ApiManager directly rather than the model. A null result is ignored without a
        // message.
        mRxManager.add(ApiManager.getInstance().delSupervise(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken() ).subscribe(result -> {

            if(result!=null) {
                if(result.getRet()==0 ) {
                    // "refresh" is posted before showSuccess closes the screen, so listeners hear
                    // of the delete first.
                    mRxManager.post("refresh", "1");
                    mView.showSuccess();
                }else {
                    mView.showMessage("删除失败");
                }
            }
        }, throwable -> {
            mView.showMessage("删除失败");
        }, () -> {}));
    }


}
