/*
 * Loads the video-about Note for the logged-in user and sends the outcome two ways. The Note goes
 * to the fragment through View, and the placeholder state goes to the activity through EmptyView.
 * The subscription is kept in the inherited mRxManager.
 */
package com.pelranix.ui.videoAbout;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

public class VideoAboutPresenter extends BasePresenter implements VideoAboutContract.Presenter {

    private final VideoAboutContract.View mView;
    private final VideoAboutContract.EmptyView mEmptyView;

    private final VideoAboutContract.Model mModel = new VideoAboutModel();

    public VideoAboutPresenter(VideoAboutContract.View mView, VideoAboutContract.EmptyView emptyView) {
        this.mView = mView;
        this.mEmptyView = emptyView;
        // Registering here means the fragment has its presenter as soon as the presenter is built.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getViodeAboutDetail() {
        // A ret of 0 shows the data and then hides the placeholder. Any other ret gives type 3, so
        // a ret of 5 calls showErrorLayout(3). A null bean or a stream error gives type 1. The
        // stack trace is printed only for a stream error.
        mRxManager.add(mModel.getViodeAboutDetail(AppContext.getInstance().getLoginUser().getToken()).subscribe(bean -> {
            if (bean != null) {
                if(bean.getRet()==0){
                    mView.showData(bean.getResult());
                    mEmptyView.hideEmptyLayout();
                }else{
                    mEmptyView.showErrorLayout(3);
                }
            } else {
                mEmptyView.showErrorLayout(1);
            }
        }, e -> {
            mEmptyView.showErrorLayout(1);
            e.printStackTrace();
        }));
    }
}
