/*
 * Drives the business report screen by loading a business detail and submitting a report. Loading
 * calls ApiManager directly and reports to the fragment through View and to the activity through
 * EmptyView. Submitting checks the text first, then runs the call through ReportBusinessModel.
 * Both subscriptions are held in mRxManager, inherited from BasePresenter.
 */
package com.pelranix.ui.document.detail.business.report;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;
import com.lzy.okgo.db.UploadManager;

import java.util.ArrayList;

public class ReportBusinessPresenter extends BasePresenter implements ReportBusinessContract.Presenter {
    private final ReportBusinessContract.View mView;
    private ReportBusinessContract.Model mModel;
    private ReportBusinessContract.EmptyView mEmptyView;
    private ArrayList<String> arrayFiles=new ArrayList<>();
    private String _guid="";
    private String userId="";
    private String token;
    private UploadManager uploadManager;

    /**
     * Registers itself with the view, then reads the logged-in user's id and token once, so
     * submissions use the account active when the screen opened. A login user must therefore exist
     * at this point.
     */
    public ReportBusinessPresenter(ReportBusinessContract.View mView,ReportBusinessContract.EmptyView emptyView) {
        this.mModel = new ReportBusinessModel();
        this.mView = mView;
        this.mEmptyView=emptyView;
        mView.setPresenter(this);
        uploadManager=UploadManager.getInstance();
        userId= String.valueOf(AppContext.getInstance().getLoginUser().getId());
        token= AppContext.getInstance().getLoginUser().getToken();
    }

    /**
     * Returns false and shows a prompt for empty text, so neither the dialog nor the request is
     * started.
     */
    private boolean checkData(String content) {
        if (StringUtils.isEmpty(content)) {
            mView.showMessage("请输入情况报告");
            return false;
        }
        return true;
    }
    @Override
    public void submitBusinessReport(String guid, String statement) {
        if (!checkData(statement)) return;
        mView.showWaitDialog(R.string.progress_submit);
        _guid=guid;
        // The wait dialog is hidden on every outcome: success, a nonzero ret, or a stream error.
        mRxManager.add(mModel.submitBusinessReport(guid,statement,userId, token)
        .subscribe(bean -> {
            if(bean.getRet()==0){
                mView.hideWaitDialog();
                mView.showMessage( "提交成功");
                // Sends the new statement on the default RxManager bus under
                // "business_report_content" before onSuccess finishes the activity, so subscribers
                // elsewhere receive the text.
                RxManager.getDefault().post("business_report_content",statement);
                mView.onSuccess();
            }else{
                mView.hideWaitDialog();
                mView.showMessage("提交失败");
            }


        },e->{
            e.printStackTrace();
            mView.hideWaitDialog();
            mView.showMessage("提交失败");
        }));
    }
    @Override
    public void getBusinessDetail(String guid) {
        // Unlike submission, this reads the id and token from the logged-in user on each call.
        mRxManager.add(ApiManager.getInstance().getBusinessDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    // Outcomes map to empty-layout states: a null bean gives state 1, ret 0 shows
                    // the data and then hides the layout, and any other ret gives state 3.
                    if (bean == null) {
                        mEmptyView.showErrorLayout(1);
                    } else {
                        // An exception while showing the data is only printed, leaving the layout
                        // in its earlier state, such as 2 after a retry tap.
                        try {
                            if (bean.getRet() == 0) {

                                mView.showData(bean.getResult());
                                mEmptyView.hideEmptyLayout();
                            } else {
                                mEmptyView.showErrorLayout(3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, e -> {
                    // On a stream error, every subscription held by mRxManager is cleared before
                    // state 1 is shown.
                    mRxManager.clear();
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }
}
