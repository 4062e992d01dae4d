/*
 * Loads one record for the detail screen. It asks the model for the record using the logged-in
 * user's id and token, then sends the record to the fragment view and success or failure to the
 * empty view. The subscription is added to mRxManager, inherited from BasePresenter; onDetached
 * just defers to the base class.
 */
package com.pelranix.ui.proofOfficer.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class ProofOfficerDetailPresenter extends BasePresenter implements ProofOfficerDetailContract.Presenter{

    private final ProofOfficerDetailContract.Model mModel;

    private final ProofOfficerDetailContract.View mView;

    private final ProofOfficerDetailContract.EmptyView mEmptyView;

    public ProofOfficerDetailPresenter(ProofOfficerDetailContract.View view, ProofOfficerDetailContract.EmptyView emptyView){

        mModel = new ProofOfficerDetailModel();

        mView = view;
        mEmptyView = emptyView;
        // Hands itself to the view, so the fragment holds this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getStockYardsDetail(String id) {

        // The login user is read twice at call time, once for the id and once for the token. The
        // numeric id is turned into text with String.valueOf.
        mRxManager.add(mModel.getProofOfficerDetail(id,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken())
                .subscribe(proofOfficerBean -> {

                    // Only ret 0 counts as success; other codes and errors show the failure on
                    // the empty layout.
                    if(proofOfficerBean!=null && proofOfficerBean.getRet() == 0){

                        mView.showData(proofOfficerBean.getResult());
                        mEmptyView.showSuccess();


                    } else {
                        mEmptyView.showError("加载失败");
                    }

                },throwable -> {
                    // Errors show the same message as a non-zero ret, so the screen cannot tell
                    // them apart. The view's showMessage is not used here.
                    throwable.printStackTrace();
                    mEmptyView.showError("加载失败");
                }));
    }

}
