/*
 * Loads one record for the edit screen, then validates and submits the form. Load results go to
 * the fragment as data and to the activity's empty state as success or error, while submits report
 * through the fragment's messages and wait dialog. The guid saved from a successful load is what
 * marks a submit as an update rather than an add, and it decides which refresh event is posted
 * after success. Subscriptions are added to mRxManager from BasePresenter.
 */
package com.pelranix.ui.harmless.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class HarmlessEditPresenter extends BasePresenter implements HarmlessEditContract.Presenter {

    private final HarmlessEditContract.Model mModel;
    private final HarmlessEditContract.View mView;
    private final HarmlessEditContract.EmptyView mEmptyView;
    /**
     * Set only by a successful detail load; it stays null for a new record.
     */
    private String guid;


    public HarmlessEditPresenter(HarmlessEditContract.View view,HarmlessEditContract.EmptyView emptyView) {
        this.mModel = new HarmlessEditModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Hands itself to the fragment, whose menu handler calls editHarmless on it.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getHarmlessDetail(String guid) {

        // Sends the login user's id and token along with the requested guid.
        mRxManager.add(mModel.getHarmlessDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(harmlessResultBean -> {
                    // A null result triggers neither showSuccess nor showError, so the empty state
                    // stays as it was.
                    if (null!=harmlessResultBean){
                        // Only ret 0 fills the form; other codes and errors show the failure on the
                        // empty state.
                        if (harmlessResultBean.getRet()==0){
                            mView.showData(harmlessResultBean.getResult());
                            this.guid = harmlessResultBean.getResult().getGuid();
                            mEmptyView.showSuccess();
                        } else {
                            mEmptyView.showError("加载失败");
                        }
                    }
                },throwable -> {
                    throwable.printStackTrace();
                    mEmptyView.showError("加载失败");
                }));
    }

    @Override
    public void editHarmless(String name, String area
            , String address, String operationUnit
            , String processingMethod, String tel
            , String eachShiftProcessingQuantity, String dayProcessingQuantity
            , String buildState, String fiscalInput
            , String raiseIndependently, String isNatioalLevel
            , String longitudeAndLatitude, String isPublic, String userName, String digitalCode
            , String describe, String state) {

        // Checks run in order and stop at the first failure, which shows one message and sends
        // nothing. area must have at least six characters and must not end in "00": "123456"
        // passes, while "123400" and "1234" are rejected.
        if (StringUtils.isEmpty(name)){
            mView.showMessage("企业名称不能为空！");
        }else if (StringUtils.isEmpty(area)){
            mView.showMessage("请选择所属区域！");
        }else if (area.length()<6){
            mView.showMessage("请选择区县！");
        }else if (area.endsWith("00")){
            mView.showMessage("请选择区县！");
        }else if (StringUtils.isEmpty(operationUnit)){
            mView.showMessage("请选择输入建设单位！");
        }else if (StringUtils.isEmpty(tel)){
            mView.showMessage("请输入联系电话！");
        }else if (StringUtils.isEmpty(longitudeAndLatitude)){
            mView.showMessage("请定位经纬度！");
        }else{
            // The wait dialog is closed on every outcome: after a result, after an error, and
            // again on completion. hideWaitDialog tolerates the repeat call because it only
            // dismisses a dialog that is showing.
            mView.showWaitDialog(R.string.progress_submit);
            mRxManager.add(mModel.editHarmless(guid,name,area,address,operationUnit,processingMethod
                    ,tel,eachShiftProcessingQuantity,dayProcessingQuantity,buildState,fiscalInput
                    ,raiseIndependently,isNatioalLevel,longitudeAndLatitude,isPublic,userName,digitalCode
                    ,describe,state,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                    .subscribe(basisResultBean -> {
                        if  (null!=basisResultBean){
                            if (basisResultBean.getRet()==0){
                                mView.showSuccess();
                                // A loaded guid means the record was updated; otherwise a new one
                                // was added. Each case posts its own refresh event with the value
                                // "1".
                                if (!StringUtils.isEmpty(guid)){
                                    //修改成功后返回刷新
                                    mRxManager.post("refresh_harmless_update","1");
                                }else{
                                    //添加成功后返回刷新
                                    mRxManager.post("refresh_harmless_list","1");
                                }
                            }else{
                                // A non-zero ret shows the server's message instead of the generic
                                // failure.
                                mView.showMessage(basisResultBean.getMsg());
                            }
                        }else{
                            mView.showFailed();
                        }

                        mView.hideWaitDialog();
                    }, throwable -> {
                        throwable.printStackTrace();
                        mView.showFailed();
                        mView.hideWaitDialog();
                    },() -> mView.hideWaitDialog()));
        }
    }
}
