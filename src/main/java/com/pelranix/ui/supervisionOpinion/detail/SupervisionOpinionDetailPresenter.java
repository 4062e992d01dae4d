/*
 * Drives the supervision opinion detail screen: getSuperviseForm loads a form, then
 * getSuperviseReport and del act on that form. getSuperviseForm stores the form guid that the
 * other two calls send, so it must run first. Every request is registered with mRxManager and
 * reports to the View or to the EmptyView. The checker list starts from the loaded form and is
 * replaced whenever a "select_office_vet" event arrives.
 */
package com.pelranix.ui.supervisionOpinion.detail;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SupervisionOpinionDetailPresenter extends BasePresenter implements SupervisionOpinionDetailContract.Presenter{

    /**
     * The model is created here rather than injected, so every request goes to the live
     * ApiManager.
     */
    private final SupervisionOpinionDetailContract.Model mModel = new SupervisionOpinionDetailModel();

    private final SupervisionOpinionDetailContract.View mView;

    private final SupervisionOpinionDetailContract.EmptyView mEmptyView;

    /**
     * Filled by a successful form load and replaced by the select_office_vet event, whichever
     * comes last.
     */
    private List<Checker> checkers;

    /**
     * Null until getSuperviseForm runs; getSuperviseReport and del send whatever value is stored
     * here.
     */
    private String guid;

    public SupervisionOpinionDetailPresenter(SupervisionOpinionDetailContract.View view,
                                      SupervisionOpinionDetailContract.EmptyView emptyView){
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);

        // The event payload is cast unchecked to List<Checker>, so any publisher of this event
        // must post that type.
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

    /**
     * 检查单详情
     * @param guid
     * @param sid
     */
    @Override
    public void getSuperviseForm(String guid, String sid) {
        this.guid = guid;
        // The type is fixed at "9" and the keyword is empty; the user id and token come from the
        // current login user, which must not be null.
        mRxManager.add(mModel.getSuperviseForm("9", "", guid, sid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean ->{
                    if (null != bean){
                        // A ret of 0 shows the form and hides the empty layout. A non-zero ret
                        // shows error layout 3, while a null bean or a stream error both show
                        // error layout 1.
                        if (bean.getRet() == 0){
                            checkers = bean.getResult().getCheckerList();
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        }else {
                            mEmptyView.showErrorLayout(3);
                        }
                    }else {
                        mEmptyView.showErrorLayout(1);
                    }
                },e ->{
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                })
        );
    }

    /**
     * 生成检查报告
     */
    @Override
    public void getSuperviseReport() {
        // The dialog is hidden in onError or onComplete, so a response with a non-zero ret still
        // closes it when the stream completes.
        mView.showWaitDialog(R.string.progress_making_report);
        mRxManager.add(mModel.getSuperviseReport(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (null != bean){
                        if (bean.getRet() == 0){
                            mView.toDownLoad(bean.getResult());
                        }else {
                            mView.showMessage("报表生成失败");
                        }
                    }else {
                        mView.showMessage("报表生成失败");
                    }
                }, e -> {
                    mView.hideWaitDialog();
                    mView.showMessage("报表生成失败");
                    e.printStackTrace();
                },() -> {
                    mView.hideWaitDialog();
                })
        );
    }

    /**
     * 删除检查单
     *
     */
    @Override
    public void del() {
        // Goes to ApiManager directly instead of through mModel. If responseBody is null, the user
        // gets no feedback.
        mRxManager.add(ApiManager.getInstance().delSupervise(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(responseBody -> {
                    if (null != responseBody){
                        if (responseBody.getRet() == 0){
                            // The "refresh" event tells other subscribers to reload before this
                            // view reports success.
                            mRxManager.post("refresh", "1");
                            mView.showSuccess();
                        }else {
                            mView.showMessage("删除失败");
                        }
                    }
                },e -> {
                    mView.showMessage("删除失败");
                },() -> {}));
    }

}
