/*
 * Loads one animal hospital record and submits edits to it, sitting between the edit fragment, the
 * activity's empty layout and a model that returns observables. The constructor registers itself
 * with the fragment. getAnimailHospitalDetail fills the form and stores the record's guid.
 * editAnimailHospital checks required fields in order and stops at the first failure with a
 * message; otherwise it sends the fields with that guid and the login user's id and token. Each
 * subscription is added to mRxManager.
 */
package com.pelranix.ui.animalHospital.basis.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class AnimalHospitalEditPresenter extends BasePresenter implements AnimalHospitalEditContract.Presenter {
    private final AnimalHospitalEditContract.View mView;
    private final AnimalHospitalEditContract.EmptyView mEmptyView;
    private final AnimalHospitalEditContract.Model mModel;
    /**
     * Null until a successful load sets it, and passed to the model with every submit.
     */
    private String guid;

    public AnimalHospitalEditPresenter(AnimalHospitalEditContract.View view, AnimalHospitalEditContract.EmptyView emptyView) {
        this.mModel = new AnimalHospitalEditModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Hands this presenter to the fragment before any load starts.
        mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getAnimailHospitalDetail(String id) {
        mRxManager.add(
                mModel.getAnimailHospitalDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(
                        result -> {
                            // A null result leaves both views unchanged.
                            if (result != null) {
                                // Ret 0 means success; any other value shows the server's message
                                // and the failure on the empty layout, which stays over the form.
                                if (result.getRet() == 0) {
                                    mView.showData(result.getResult());
                                    // Stored for the submit, where it also decides which refresh
                                    // event is posted.
                                    guid = result.getResult().getGuid();
                                    mEmptyView.showSuccess();
                                } else {
                                    mView.showMessage(result.getMsg());
                                    mEmptyView.showError("加载失败");
                                }
                            }
                        },
                        throwable -> {
                            // Load errors show the failure on the empty layout.
                            throwable.printStackTrace();
                            mEmptyView.showError("加载失败");
                        }
                )
        );
    }

    @Override
    public void editAnimailHospital(String name, String content, String tel, String zoningCode, String address, String corporation, String doctorName, String assistantDoctorName, String corporationPostAddress, String corporationPostCode, String economic, String area, String supervisor, String superviseTel, String cardNo, String commander, String commanderPost, String longitudeAndLatitude, String flag, String businessLicense, String videoUrl, String describe, String state) {
        // Checks run in order: name, region, district, address, legal person name, then
        // coordinates; only the first failing one is reported.
        if (StringUtils.isEmpty(name)) {
            mView.showMessage("机构名称不能为空！");
            return;
        }

        if (StringUtils.isEmpty(zoningCode)) {
            mView.showMessage("请选择所属区域！");
            return;
        }

        // A district code needs at least six characters and must not end in "00"; for example,
        // "110105" passes, while "110100" and "1101" are rejected.
        if (zoningCode.length() < 6) {
            mView.showMessage("请选择区县！");
            return;
        } else {
            if (zoningCode.endsWith("00")) {
                mView.showMessage("请选择区县！");
                return;
            }
        }

        if (StringUtils.isEmpty(address)) {
            mView.showMessage("请输入地址！");
            return;
        }

        if (StringUtils.isEmpty(corporation)) {
            mView.showMessage("请输入法人姓名！");
            return;
        }

        if (StringUtils.isEmpty(longitudeAndLatitude)) {
            mView.showMessage("请定位经纬度！");
            return;
        }


        // The wait dialog is shown only after every check passes.
        mView.showWaitDialog(R.string.progress_submit);
        mRxManager.add(
                mModel.editAnimailHospital(guid,name, content, tel, zoningCode, address, corporation, doctorName, assistantDoctorName, corporationPostAddress, corporationPostCode, economic, area, supervisor, superviseTel, cardNo, commander, commanderPost
                , longitudeAndLatitude, flag, businessLicense, videoUrl, describe, state
                ,String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken()).subscribe(
                        result -> {
                            if (result != null) {
                                if (result.getRet() == 0) {
                                    mView.showSuccess();

                                    // With a guid the update refresh event is posted, otherwise
                                    // the list refresh event; both carry "1".
                                    if (!StringUtils.isEmpty(guid)) {
                                        mRxManager.post("refresh_animal_hospital_update", "1");
                                    } else {
                                        mRxManager.post("refresh_animal_hospital_list", "1");
                                    }
                                } else {
                                    mView.showFailed();
                                    mView.showMessage(result.getMsg());
                                }

                            } else {
                                mView.showFailed();
                            }
                            // hideWaitDialog also runs from the error and completion callbacks; it
                            // only dismisses a dialog that is showing, so repeated calls have no
                            // further effect.
                            mView.hideWaitDialog();
                        }
                        , throwable -> {
                            // An error reports failure with no server message.
                            throwable.printStackTrace();
                            mView.showFailed();
                            mView.hideWaitDialog();
                        },
                        () -> {
                            mView.hideWaitDialog();
                        })
        );
    }
}
