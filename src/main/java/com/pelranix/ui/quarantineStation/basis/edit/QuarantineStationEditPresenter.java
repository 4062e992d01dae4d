/*
 * Drives the quarantine-station edit screen. getQuarantineStationDetail loads a record through the
 * model with the logged-in user's id and token, sends it to the form view, keeps its guid and
 * tells the empty view to hide. editQuarantineStation checks the form values in a fixed order and
 * shows the message for the first one that fails. If all pass, it submits them with that guid and,
 * on success, posts one refresh event for an update and another for a new record. Both requests
 * are added to mRxManager from the base class.
 */
package com.pelranix.ui.quarantineStation.basis.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

public class QuarantineStationEditPresenter extends BasePresenter implements QuarantineStationEditContract.Presenter {

    private final QuarantineStationEditContract.View mView;
    private final QuarantineStationEditContract.EmptyView mEmptyView;
    private final QuarantineStationEditContract.Model mModel;
    /**
     * Stays null for a new station, so the submit then sends a null guid and posts the list
     * refresh event instead of the update one.
     */
    private String guid;

    public QuarantineStationEditPresenter(QuarantineStationEditContract.View view, QuarantineStationEditContract.EmptyView emptyView) {
        this.mModel = new QuarantineStationEditModel();
        this.mView = view;
        this.mEmptyView = emptyView;
        // Hands this presenter to the fragment so that its menu action can call
        // editQuarantineStation.
        this.mView.setPresenter(this);
    }

    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void getQuarantineStationDetail(String id) {
        mRxManager.add(mModel.getQuarantineStationDetail(id, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                .subscribe(viewResultBean -> {
                    // Only ret 0 counts as success; a null bean or any other ret does nothing, and
                    // an error is just printed, so the empty layout stays visible.
                    if (viewResultBean != null && viewResultBean.getRet() == 0) {
                        mView.showData(viewResultBean.getResult());
                        guid = viewResultBean.getResult().getGuid();
                        mEmptyView.showSuccess();
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void editQuarantineStation(String name, String zoningCode, String address, String city, String county, String zoningName, String headName, String inspectionTel, String tel, String originCode, String type, String photo, String longitude, String status, String remark, String videoUrl, String desc, String state) {
        if (StringUtils.isEmpty(name)) {
            mView.showMessage("申报点名称不能为空！");
        } else if (StringUtils.isEmpty(zoningCode)) {
            mView.showMessage("请选择所属区域！");
        } else if (zoningCode.length() < 6) {
            mView.showMessage("请选择区县！");
        } else if (zoningCode.endsWith("00")) {
            mView.showMessage("请选择区县！");
        } else if (StringUtils.isEmpty(address)) {
            mView.showMessage("请输入申报点地址！");
        } else if (StringUtils.isEmpty(headName)) {
            mView.showMessage("请选择负责人！");
        } else if (StringUtils.isEmpty(type)) {
            mView.showMessage("请选择产地或屠宰！");
        } else if (StringUtils.isEmpty(longitude)) {
            mView.showMessage("请定位经纬度！");
        } else {
            // The wait dialog opens only after every check passes, so a validation message never
            // leaves it open.
            mView.showWaitDialog(R.string.progress_submit);
            mRxManager.add(mModel.editQuarantineStation(guid, name, zoningCode, address, city, county, zoningName, headName, inspectionTel, tel, originCode, type, photo, longitude, status,
                    remark, videoUrl, desc, state, String.valueOf(AppContext.getInstance().getLoginUser().getId()), AppContext.getInstance().getLoginUser().getToken())
                    .subscribe(baseDto -> {
                                if (baseDto != null) {
                                    if (baseDto.getRet() == 0) {
                                        mView.showSuccess();
                                        // A non-empty guid means an existing record was edited, so
                                        // the update event is posted; otherwise the list event for
                                        // a new record is posted.
                                        if (!StringUtils.isEmpty(guid)) {
                                            mRxManager.post("refresh_quarantine_station_update", "1");
                                        } else {
                                            mRxManager.post("refresh_quarantine_station_list", "1");
                                        }
                                    } else {
                                        // A server-side rejection shows the server's own msg
                                        // instead of showFailed.
                                        mView.showMessage(baseDto.getMsg());
                                    }
                                } else {
                                    mView.showFailed();
                                }
                                // The completion callback calls hideWaitDialog again; the
                                // fragment's isShowing check makes that repeat do nothing.
                                mView.hideWaitDialog();
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                mView.showFailed();
                                mView.hideWaitDialog();
                            },
                            () -> mView.hideWaitDialog()));
        }
    }
}
