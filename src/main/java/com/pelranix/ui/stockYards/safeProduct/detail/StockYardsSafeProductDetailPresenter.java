/*
 * Runs the inspection detail screen's network calls and turns their replies into calls on the
 * fragment's View and the activity's EmptyView. getSuperviseForm must run first: it stores the
 * inspection guid that the report, delete and confirm requests all send, along with the logged-in
 * user's id and token. Every subscription is added to mRxManager.
 */
package com.pelranix.ui.stockYards.safeProduct.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import java.util.List;

public class StockYardsSafeProductDetailPresenter extends BasePresenter implements StockYardsSafeProductDetailContract.Presenter {
    private final StockYardsSafeProductDetailContract.View mView;
    private final StockYardsSafeProductDetailContract.EmptyView mEmptyView;
    /**
     * Replaced on each successful load.
     */
    private List<Checker> checkers;
    private String guid;
    public StockYardsSafeProductDetailPresenter(StockYardsSafeProductDetailContract.View view, StockYardsSafeProductDetailContract.EmptyView emptyView){
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getSuperviseForm(String comGuid, String docId) {
        guid = comGuid;
        mRxManager.add(ApiManager.getInstance().getSafeProductSuperviseForm("13",comGuid,docId, String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if(bean != null){
                // Only ret 0 counts as success: the data is shown first, then the overlay is
                // hidden. Any other ret gives error layout 3, and a null reply or a failed request
                // gives 1.
                if(bean.getRet() == 0){
                    checkers = bean.getResult().getCheckerList();
                    mView.showData(bean.getResult());
                    mEmptyView.hideEmptyLayout();
                }
                else {
                    mEmptyView.showErrorLayout(3);
                }
            }else {
                mEmptyView.showErrorLayout(1);
            }
        },throwable -> {
            mEmptyView.showErrorLayout(1);
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getSuperviseReport() {
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(ApiManager.getInstance().getSafeReport(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if(bean != null){
                if(bean.getRet() == 0){
                    mView.toDownLoad(bean.getResult());
                }else {
                    mView.showMessage("报表生成失败");
                }
            }else {
                mView.showMessage("报表生成失败");
            }
        },throwable -> {
            mView.hideWaitDialog();
            mView.showMessage("报表生成失败");
            throwable.printStackTrace();
        },() -> mView.hideWaitDialog()));
    }

    @Override
    public void del() {
        // On ret 0 the view closes the screen. A failed request or any other ret shows a toast,
        // and a null reply shows nothing.
        mRxManager.add(ApiManager.getInstance().delSafe(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if(bean != null ){
                if(bean.getRet() == 0){
                    mView.showDelSuccess();
                }else {
                    mView.showMessage("删除失败");
                }
            }
        },throwable -> mView.showMessage("删除失败"),() -> {}));
    }

    @Override
    public void confirmSafeResults() {
        mRxManager.add(ApiManager.getInstance().confirmSafeResults(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if(bean != null ){
                if(bean.getRet() == 0){
                    // After a successful confirmation, a "refresh" event carrying "1" is posted
                    // through mRxManager. The form is then loaded again with an empty document id,
                    // so showData redraws the buttons from the new state.
                    mRxManager.post("refresh","1");
                    getSuperviseForm(guid,"");
                    mView.showMessage("办理成功");
                }else {
                    mView.showMessage("办理失败");
                }
            }
        },throwable -> mView.showMessage("办理失败"),() -> {}));
    }
}
