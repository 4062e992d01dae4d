/*
 * Loads and deletes harmless records with the logged-in user's id and token, and keeps each
 * subscription in the inherited mRxManager. It remembers the last requested id so that a
 * "refresh_harmless_update" event reloads the same record. A successful delete posts
 * "refresh_harmless_list" before telling the fragment.
 */
package com.pelranix.ui.harmless.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

import io.reactivex.functions.Consumer;

public class HarmlessDetailPresenter extends BasePresenter implements HarmlessDetailContract.Presenter {
    private final HarmlessDetailContract.Model mModel;
    private final HarmlessDetailContract.View mView;
    private final HarmlessDetailContract.EmptyView mEmptyView;
    /**
     * Starts empty, so a refresh event before the first getHarmlessDetail call reloads with an
     * empty id.
     */
    private  String id = "";

    public HarmlessDetailPresenter(HarmlessDetailContract.View view, HarmlessDetailContract.EmptyView emptyView) {
        this.mModel = new HarmlessDetailModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        view.setPresenter(this);
        mRxManager.on("refresh_harmless_update", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                getHarmlessDetail(id);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }


    @Override
    public void getHarmlessDetail(String id) {
        this.id = id;
        mRxManager.add(mModel.getHarmlessDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            // Only ret 0 counts as success and updates both the fragment and the empty view; a
            // null body, another ret or a stream error leaves both views unchanged, and errors are
            // only printed.
            if (data != null && data.getRet() == 0) {
                mView.showData(data.getResult());
                mEmptyView.showSuccess();
            }
        }, e -> {

            e.printStackTrace();
        }));
    }

    @Override
    public void deteleHarmless(String guid) {
        mRxManager.add(mModel.deteleHarmless(guid, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(data -> {
            // A null body calls neither callback, while a non-zero ret and a stream error both go
            // to showFailed.
            if (data != null) {
                if (data.getRet() == 0) {
                    // The post comes before showSuccess, which closes the activity.
                    mRxManager.post("refresh_harmless_list", "1");
                    mView.showSuccess();
                } else {
                    mView.showFailed();
                }
            }
        }, e -> {
            mView.showFailed();
            e.printStackTrace();
        }));
    }
}
