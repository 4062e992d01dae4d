/*
 * Fetches one note and routes the outcome: the note goes to the fragment on success, and the
 * activity's EmptyView is told to hide its overlay or show an error state. The subscription is
 * registered with mRxManager from BasePresenter, and the token is read from the logged-in user on
 * each call.
 */
package com.pelranix.ui.note.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.bean.Note;
import com.pelranix.bean.ResultBean;

import io.reactivex.functions.Consumer;

public class NoteDetailPresenter extends BasePresenter implements NoteDetailContract.Presenter {
    private final NoteDetailContract.Model mModel;
    private final NoteDetailContract.View mView;
    private final NoteDetailContract.EmptyView mEmptyView;

    public NoteDetailPresenter(NoteDetailContract.View mView, NoteDetailContract.EmptyView mEmptyView){
        this.mModel=new NoteDetailModel();
        this.mView=mView;
        this.mEmptyView=mEmptyView;
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getNoteDetail(String detailId) {
        // getLoginUser() is dereferenced directly, so a logged-in user is a precondition of every
        // fetch.
        mRxManager.add(mModel.getNoteDetail(detailId,AppContext.getInstance().getLoginUser().getToken()).subscribe(new Consumer<ResultBean<Note>>() {
            @Override
            public void accept(ResultBean<Note> newsDetailResultBean) throws Exception {
                // error layout states: 1 = network error, 3 = no data
                if(newsDetailResultBean!=null){
                    // ret 0 is success: the data is shown before the overlay is hidden, so the
                    // content is filled before it becomes visible. Any other ret, such as 5, gets
                    // the no-data state.
                    if(newsDetailResultBean.getRet()==0){
                        mView.showData(newsDetailResultBean.getResult());
                        mEmptyView.hideEmptyLayout();
                    }else{
                        mEmptyView.showErrorLayout(3);
                    }
                }else{
                    mEmptyView.showErrorLayout(1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A thrown error, such as a failed connection, gives the same network-error state
                // as a null response.
                mEmptyView.showErrorLayout(1);
                throwable.printStackTrace();
            }
        }));


    }
}
