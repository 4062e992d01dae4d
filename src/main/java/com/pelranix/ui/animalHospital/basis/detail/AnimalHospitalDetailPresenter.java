/*
 * Loads and deletes one animal hospital record for the detail screen. Each request takes the
 * logged-in user's id and token at call time and goes through the Model. Each subscription is
 * added to mRxManager. Load results go to the fragment View and to the activity's EmptyView. A
 * successful delete announces itself with a list-refresh event. The last requested id is kept so
 * that an update event can reload the same record.
 */
package com.pelranix.ui.animalHospital.basis.detail;

import com.pelranix.AppContext;
import com.pelranix.base.fragments.BasePresenter;

import io.reactivex.functions.Consumer;

public class AnimalHospitalDetailPresenter extends BasePresenter implements AnimalHospitalDetailContract.Presenter {

    private final AnimalHospitalDetailContract.Model mModel;
    private final AnimalHospitalDetailContract.View mView;
    private final AnimalHospitalDetailContract.EmptyView mEmptyView;

    /**
     * Remembers the last requested id for the "refresh_animal_hospital_update" reload; null until
     * the first load.
     */
    private String id;

    public AnimalHospitalDetailPresenter(AnimalHospitalDetailContract.View view,
                                         AnimalHospitalDetailContract.EmptyView emptyView){
        mModel = new AnimalHospitalDetailModel();
        mView = view;
        mEmptyView = emptyView;
        mView.setPresenter(this);

        // Any post of this event reloads the record with the remembered id, for example after the
        // edit screen saves.
        mRxManager.on("refresh_animal_hospital_update", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                getAnimailHospitalDetail(id);
            }
        });
    }

    @Override
    public void onDetached() {
        super.onDetached();

    }

    @Override
    public void getAnimailHospitalDetail(String id) {
        this.id = id;
        mRxManager.add(mModel.getAnimailHospitalDetail(
                id,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean ->{
            // Only a ret of 0 shows the data; any other ret and any error show the failure text.
            if(bean!=null&&bean.getRet()== 0){
                mView.showData(bean.getResult());
                // Hides the host activity's empty layout only after the fragment has received the
                // record.
                mEmptyView.showSuccess();
            } else {
                mView.showMessage("加载失败！");
            }
        }, e -> {
            mView.showMessage("加载失败！");
            e.printStackTrace();
        }));
    }

    @Override
    public void deteleAnimailHospital(String guid) {
        mRxManager.add(mModel.deteleAnimailHospital(
                guid,
                String.valueOf(AppContext.getInstance().getLoginUser().getId()),
                AppContext.getInstance().getLoginUser().getToken()
        ).subscribe(bean -> {
            // A null response is ignored, and the screen gives no feedback.
            if(bean!=null){
                if (bean.getRet() == 0){
                    // Posting before showSuccess lets listening list screens reload before this
                    // screen closes.
                    mRxManager.post("refresh_animal_hospital_list","1");
                    mView.showSuccess();
                }
                else {
                    // A non-zero ret shows the server's own message and leaves the screen open.
                    mView.showMessage(bean.getMsg());
                }
            }
        },e -> {
            // Transport or parsing errors show the fixed delete-failure text from showFailed, not
            // a server message.
            mView.showFailed();
            e.printStackTrace();
        }));
    }
}
