/*
 * Connects the detail fragment, the hosting activity and the model. The constructor makes its own
 * model and registers itself with the fragment, so the View's presenter is set as soon as the
 * activity builds this. Load and delete requests send the logged-in user's id and token with the
 * guid, and each subscription goes into mRxManager from BasePresenter. Load results drive both the
 * fragment and the empty layout, while delete results reach only the fragment.
 */
package com.pelranix.ui.video.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class VideoDetailPresenter extends BasePresenter  implements VideoDetailContract.Presenter  {

    private final VideoDetailContract.View mView;
    private final VideoDetailContract.EmptyView mEmptyView;
    private final VideoDetailContract.Model mModel;
    private String guid;

    public VideoDetailPresenter(VideoDetailContract.View mView, VideoDetailContract.EmptyView mEmptyView) {
        this.mModel = new VideoDetailModel();
        this.mView = mView;
        this.mEmptyView = mEmptyView;
        this.mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getVideoDetail(String guid){
        mRxManager.add(mModel.getVideoDetail(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    if (bean != null) {
                        // Result code 0 is the only success: the data goes to the fragment before
                        // the empty layout is hidden, and any other code shows state 3.
                        if(bean.getRet()==0) {
                            mView.showData(bean.getResult());
                            mEmptyView.hideEmptyLayout();
                        } else {
                            // 3: no data
                            mEmptyView.showErrorLayout(3);
                        }
                    } else {
                        // 1: network error
                        mEmptyView.showErrorLayout(1);
                    }
                },
                e -> {
                    // A stream error is shown the same way as a null response.
                    mEmptyView.showErrorLayout(1);
                    e.printStackTrace();
                }));
    }

    @Override
    public void VideoDel(String guid){
        mRxManager.add(mModel.delVideo(guid,String.valueOf(AppContext.getInstance().getLoginUser().getId()),AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
                    if (bean != null) {
                        // Only result code 0 finishes the screen; a non-zero code, a null response
                        // and a stream error all show the same failure toast.
                        if(bean.getRet()==0) {
                            mView.showMessage("删除成功！");
                            mView.delSuccess();
                        } else {
                            mView.showMessage("删除失败！");
                        }
                    } else {
                        mView.showMessage("删除失败！");
                    }
                },
                e -> {
                    mView.showMessage("删除失败！");
                    e.printStackTrace();
                }));
    }

    @Override
    public void hideActionBar(){
        // Action bar requests from the fragment go to the activity through EmptyView.
        mEmptyView.hideActionBar();
    }

    @Override
    public void showActionBar(){
        mEmptyView.showActionBar();
    }
}
