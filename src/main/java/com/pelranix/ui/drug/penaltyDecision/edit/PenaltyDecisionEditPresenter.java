/*
 * Backs the penalty-decision edit screen: it loads an existing decision, keeps a working list of
 * checkers, and sends save and delete requests through ApiManager with the logged-in user's id and
 * token. getPenaltyDecisionDetail and setSearch fill the guid, sId and type fields that
 * submitPenaltyDecision and del later read, so one of them is expected to run before those calls.
 * The checker list is shared by the detail load, the "select_office_vet" event handler and
 * removeChecker, and the view is redrawn from it through showVet. Form results go to the main
 * view, while load states go to the separate empty view.
 */
package com.pelranix.ui.drug.penaltyDecision.edit;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Checker;
import com.pelranix.comm.utils.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PenaltyDecisionEditPresenter extends BasePresenter implements PenaltyDecisionEditContract.Presenter {


    private final PenaltyDecisionEditContract.View mView;
    private final PenaltyDecisionEditContract.EmptyView mEmptyView;
    private String type;
    private String sId;
    /**
     * 处罚决定书的内部GUID
     */
    private String mGuid="";

    private boolean submitFlag=true;
    private static final int SUBMIT_STATE_SAVE=1;
    private static final int SUBMIT_STATE_SUBMIT=2;
    /**
     * Working checker list: it is filled from the loaded detail, extended by selection events and
     * trimmed by removeChecker.
     */
    private List<Checker> checkers=new ArrayList<>();
    /**
     * Decimal string of the numeric id from the last loaded detail.
     */
    private String id;

    public PenaltyDecisionEditPresenter(PenaltyDecisionEditContract.View view, PenaltyDecisionEditContract.EmptyView emptyView) {
        mView = view;
        mEmptyView=emptyView;
        mView.setPresenter(this);

        // Merges checkers chosen elsewhere and skips any whose user guid is already present. For
        // example, with A held and [A, B, B] received, only one B is added, because the second B
        // is checked against the list that already holds the first. The whole list is then
        // redrawn, even when the payload was null.
        mRxManager.on("select_office_vet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                List<Checker> checkerList= (List<Checker>) o;
                if(checkerList!=null){
                    for(int i=0;i<checkerList.size();i++){
                        boolean isHaving=false;
                        for(int j=0;j<checkers.size();j++){
                            if(checkers.get(j).getUserGuid().equals(checkerList.get(i).getUserGuid())){
                                isHaving=true;
                                break;
                            }
                        }
                        if(!isHaving){
                            checkers.add(checkerList.get(i));
                        }
                    }
                }
                mView.showVet(checkers);
            }
        });

    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getPenaltyDecisionDetail(String guid, String sId) {
        // These are saved before the request, so later calls use them even if the load fails. On
        // success, mGuid is replaced by the guid the server returns.
        this.mGuid=guid;
        this.sId=sId;
        mRxManager.add(ApiManager.getInstance().getPenaltyDecisionDetail(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).
                subscribe(penaltyDecisionItemResultBean -> {
                    if(penaltyDecisionItemResultBean!=null){
                        // A ret of 0 means success; any other code shows the no-data state.
                        if(penaltyDecisionItemResultBean.getRet()==0){
                            id=String.valueOf(penaltyDecisionItemResultBean.getResult().getId());
                            mGuid=penaltyDecisionItemResultBean.getResult().getGuid();
                            if(penaltyDecisionItemResultBean.getResult().getCheckerList()!=null){
                                // The server's checkers are appended to the current list rather
                                // than replacing it.
                                checkers.addAll(penaltyDecisionItemResultBean.getResult().getCheckerList());
                            }
                            mView.showData(penaltyDecisionItemResultBean.getResult());
                            mEmptyView.showSuccess();
                        }else {
                            mEmptyView.showNotData();
                        }
                    }
                },throwable -> {
                    mEmptyView.showError("获取数据失败！");
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void submitPenaltyDecision(final String caseName, final String sfzfmc, final String punishMode, final String strTrueQualification, final String trueName,
                                      final String trueCardNumber, final String strDeviation, final String shorthand, final String moreCaseFacts, final String strCharges,
                                      final String moreVenu, final String faultTime, final String faultCase, final String prohibition, final String legalRepresentative,
                                      final String legalTel, final String consignee, final String consignorTel) {
        // The dialog is closed in both the error and the completion callbacks below.
        mView.showWaitDialog(R.string.progress_submit);

        mRxManager.add(ApiManager.getInstance().submitPenaltyDecision(caseName,type,mGuid,
                sId,sfzfmc,punishMode,strTrueQualification,trueName,trueCardNumber,
                strDeviation,shorthand,moreCaseFacts,strCharges,moreVenu,
                faultTime,faultCase,prohibition,legalRepresentative,legalTel,
                consignee,consignorTel,String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(penaltyDecisionItemResultBean -> {
                    if(penaltyDecisionItemResultBean!=null){
                        if(penaltyDecisionItemResultBean.getRet()==0){
                            // A non-empty guid means an existing decision was edited, so
                            // "penalty_decision_update_finish" is posted; saving a new record
                            // posts nothing.
                            if(!StringUtils.isEmpty(mGuid)){
                                mRxManager.post("penalty_decision_update_finish","1");
                            }
                            mView.showSuccess();
                        }else {
                            mView.showMessage("提交失败");

                        }
                    }
                },throwable -> {
                    mView.showMessage("提交失败");
                   mView.hideWaitDialog();
                },()->mView.hideWaitDialog()));
    }

    @Override
    public void removeChecker(Checker checker) {
        if(checkers!=null){
            // Removes the first element equal to the given checker by Checker's equals. The view
            // is not redrawn here.
            checkers.remove(checker);
        }
    }

    @Override
    public void del() {
        // Deletes the decision identified by mGuid. Success reuses showSuccess, and both a
        // non-zero ret and a stream error show the same failure message.
        mRxManager.add(ApiManager.getInstance().delPenaltyDecision(mGuid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(penaltyDecisionItemResultBean -> {
                    if(penaltyDecisionItemResultBean!=null){
                        if(penaltyDecisionItemResultBean.getRet()==0){
                            mView.showSuccess();
                        }else {
                            mView.showMessage("删除失败");
                        }
                    }

                }, throwable -> mView.showMessage("删除失败"),()->{}));
    }

    @Override
    public void setSearch(String type,String sId) {
        // type is read only by submitPenaltyDecision; sId is also overwritten by
        // getPenaltyDecisionDetail.
        this.sId=sId;
        this.type=type;
    }
}
