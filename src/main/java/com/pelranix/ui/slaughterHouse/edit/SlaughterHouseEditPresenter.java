/*
 * Presenter for the slaughterhouse edit screen: it loads the place-type list and an existing
 * record through the model, validates the form and then submits it. The guid taken from a loaded
 * record is sent with the submit. When guid is still empty the submit counts as a new record and a
 * list-refresh event is posted; otherwise an update-refresh event is posted. A detail load must
 * therefore finish before editSlaughterHouse for the save to count as an edit. Every subscription
 * is added to mRxManager.
 */
package com.pelranix.ui.slaughterHouse.edit;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BasePresenter;
import com.pelranix.comm.utils.StringUtils;

import io.reactivex.disposables.Disposable;

public class SlaughterHouseEditPresenter extends BasePresenter implements SlaughterHouseEditContract.Presenter {

  private final SlaughterHouseEditContract.View mView;
  private final SlaughterHouseEditContract.EmptyView mEmptyView;
  private final SlaughterHouseEditContract.Model mModel;
  /**
   * Null until getSlaughterHouseDetail succeeds; an empty or null value makes editSlaughterHouse
   * act as a create.
   */
  private String guid;


  /**
   * The model is created here rather than injected, and the presenter registers itself on the view
   * before any request can run.
   */
  public SlaughterHouseEditPresenter(SlaughterHouseEditContract.View rooView,
      SlaughterHouseEditContract.EmptyView emptyView) {
    mModel = new SlaughterHouseEditModel();
    this.mView = rooView;
    this.mEmptyView = emptyView;
    mView.setPresenter(this);
  }

  @Override
  public void onDetached() {
    super.onDetached();
  }


  @Override
  public void getSlaughterHouseTypeList() {
    // The user id and token are read from the logged-in user on each call, so every request uses
    // the current session.
    String userId = String.valueOf(AppContext.getInstance().getLoginUser().getId());
    String token = AppContext.getInstance().getLoginUser().getToken();
    Disposable disposable =
        mModel.getSlaughterHouseTypeList(userId, token).subscribe(bean -> {
              if (null != bean) {
                // Only ret 0 fills the type list; other ret values and errors leave the view
                // unchanged apart from the printed stack trace.
                if (bean.getRet() == 0) {
                  mView.showType(bean.getResult().getItems());
                }
              }
            }
            , throwable -> throwable.printStackTrace());
    mRxManager.add(disposable);
  }


  @Override
  public void getSlaughterHouseDetail(String guid) {

    Disposable disposable = mModel.getSlaughterHouseDetail(guid,
        String.valueOf(AppContext.getInstance().getLoginUser().getId()),
        AppContext.getInstance().getLoginUser().getToken())
        .subscribe(resultBean -> {
          if (resultBean != null) {
            if (resultBean.getRet() == 0) {
              mView.showData(resultBean.getResult());
              // The guid is taken from the response, not from the argument, so a later save
              // targets the record the server returned.
              this.guid = resultBean.getResult().getGuid();
              // The empty view is switched to success only on ret 0; a non-zero ret shows the
              // server message and leaves it as it was.
              mEmptyView.showSuccess();
            } else {
              mView.showMessage(resultBean.getMsg());
            }
          }
        }, throwable -> {
          throwable.printStackTrace();
          mView.showMessage("加载失败！");
        });
    mRxManager.add(disposable);
  }

  @Override
  public void editSlaughterHouse(String type, String unitName, String areaCode, String unitAddress,
      String animalType, String animalName, String useFor, String province, String breed,
      String legalPerson, String contacts, String contactsPhone, String licenseName,
      String licenseCode, String licenseDate, String testingAgency, String inspectReportCode,
      String inspectReportDate, String location, String carNumber, String carCarryWeight,
      String insuranceCode, String carCategory, String divisionBelong, String medicineUsed) {
    // Checks run in order and stop at the first failure, so only one message is shown; fields that
    // are not checked here may be empty.
    if (StringUtils.isEmpty(type)) {
      mView.showMessage("请选择场所类型！");
    } else if (StringUtils.isEmpty(unitName)) {
      mView.showMessage("单位名称不能为空！");
    } else if (StringUtils.isEmpty(areaCode)) {
      mView.showMessage("请选择所属区域！");
    } else if (areaCode.length() < 6) {
      mView.showMessage("请选择区县！");
    } else if (areaCode.endsWith("00")) {
      mView.showMessage("请选择区县！");
    } else if (StringUtils.isEmpty(unitAddress)) {
      mView.showMessage("请输入单位地址！");
    } else if (StringUtils.isEmpty(animalType)) {
      mView.showMessage("请选择动物种类！");
    } else if (StringUtils.isEmpty(animalName)) {
      mView.showMessage("请输入屠宰动物名称！");
    } else if (StringUtils.isEmpty(contacts)) {
      mView.showMessage("请输入负责人姓名！");
    } else if (StringUtils.isEmpty(location)) {
      mView.showMessage("请定位经纬度！");
    } else {
      // The wait dialog is shown before the request and hidden in the result handler and in the
      // completion handler.
      mView.showWaitDialog(R.string.progress_submit);

      Disposable disposable = mModel.editSlaughterHouse(guid, type, unitName, areaCode,
          unitAddress, animalType, animalName, useFor, province, breed, legalPerson, contacts,
          contactsPhone, licenseName, licenseCode, licenseDate, testingAgency, inspectReportCode,
          inspectReportDate, location, carNumber, carCarryWeight, insuranceCode, carCategory,
          divisionBelong, medicineUsed,
          String.valueOf(AppContext.getInstance().getLoginUser().getId()),
          AppContext.getInstance().getLoginUser().getToken())
          .subscribe(bean -> {
                if (null != bean) {
                  if (bean.getRet() == 0) {

                    mView.showSuccess();
                    // A non-empty guid means an existing record was edited, so listeners for
                    // updates are told instead of the list.
                    if (!StringUtils.isEmpty(guid)) {
                      mRxManager.post("refresh_slaughter_house_update", "1");
                    } else {
                      mRxManager.post("refresh_slaughter_house_list", "1");
                    }

                  } else {
                    mView.showMessage(bean.getMsg());
                  }
                } else {
                  // A null response counts as a failure rather than a server message.
                  mView.showFailed();
                }
                mView.hideWaitDialog();
              }
              , throwable -> {
                throwable.printStackTrace();
                mView.showFailed();
              }, () -> mView.hideWaitDialog());

      mRxManager.add(disposable);
    }
  }
}
