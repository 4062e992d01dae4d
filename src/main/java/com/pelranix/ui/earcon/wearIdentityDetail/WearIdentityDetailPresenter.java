/*
 * Checks the search text, then asks the model for the record using the logged-in user's id and
 * token, and routes the outcome to the View and the EmptyView. On ret 0 the record is shown and
 * the empty layout hidden. Any other ret, a null response or an error shows a message and an error
 * layout. The wait dialog opened before the request is closed on each of those outcomes.
 */
package com.pelranix.ui.earcon.wearIdentityDetail;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class WearIdentityDetailPresenter extends BasePresenter implements
        WearIdentityDetailContract.Presenter {
    private final WearIdentityDetailContract.Model mModel;
    private final WearIdentityDetailContract.View mView;
    private final WearIdentityDetailContract.EmptyView mEmptyView;

    /**
     * @param view
     */
    public WearIdentityDetailPresenter(WearIdentityDetailContract.View view, WearIdentityDetailContract.EmptyView mEmptyView){
        // Builds its own model and registers itself with the view here, so creating the presenter
        // is enough to wire the pair.
        mModel = new WearIdentityDetailModel();
        mView = view;
        this.mEmptyView = mEmptyView;
        mView.setPresenter(this);
    }

    /**
     * 注销
     */
    @Override
    public void onDetached() {
        super.onDetached();
    }

    /**
     * 搜索
     */

    @Override
    public void getWearIdentityDetail(String search) {
        if(StringUtils.isEmpty(search)){
            mView.showMessage("请输入耳标号");
            return;
        }
        // Length is counted after trimming: 14 or 16 characters are rejected with a message and no
        // request is made.
        if(search.toString().trim().length() != 15){
            mView.showMessage("请输入15位耳标号");
            return;
        }

        mView.showWaitDialog(R.string.progress_search);
        mRxManager.add(mModel.getWearIdentityDetail(search,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken())
                .subscribe(bean -> {
                    if (bean!=null){
                        if (bean.getRet() == 0){
                            mView.showWearIdentity(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        }else{
                            mView.showMessage("暂无无耳标信息，请确认耳标号是否有效！");
                            // 3: 无数据
                            mEmptyView.showErrorLayout(3);
                        }
                    }else{
                        mView.showMessage("暂无无耳标信息，请确认耳标号是否有效！");
                        // 1: 网络错误
                        mEmptyView.showErrorLayout(1);
                    }
                    // Reached after the success branch and the non-zero-ret branch as well as the
                    // null branch, so the dialog closes whichever way the response came back.
                    mView.hideWaitDialog();
                }, e ->{
                    mView.showMessage("暂无无耳标信息，请确认耳标号是否有效！");
                    mView.hideWaitDialog();
                    // 1: 网络错误
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }


}
