/*
 * Edit form for one stock-yard record. It fills its fields from a loaded ScaleFarm. The user picks
 * the place type from a list the presenter supplies, the animal type from a fixed list, the region
 * from a city popup and the coordinates from a map activity. The options menu then sends every
 * field to the presenter. Values chosen through dialogs are held in orgType and cityCode rather
 * than read back from views. Saving is attempted only when the user's role contains the
 * administrator text, and the presenter's results come back through showSuccess, showFailed and
 * showMessage.
 */
package com.pelranix.ui.stockYards.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.OrganizationType;
import com.pelranix.bean.ScaleFarm;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.SelectPersonalCityPopWin;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class StockYardsEditFragment extends BaseMvpFragment<StockYardsEditContract.Presenter> implements StockYardsEditContract.View, View.OnClickListener {
  @BindView(R.id.tv_type) TextView tvType;
  @BindView(R.id.et_animal) EditText etAnimal;
  @BindView(R.id.tv_animal_type) TextView tvAnimalType;
  @BindView(R.id.tv_region) TextView tvRegion;
  @BindView(R.id.et_area) EditText etArea;
  @BindView(R.id.et_lap_area) EditText etLapArea;
  @BindView(R.id.et_longitude_atitude) EditText etLongitudeAtitude;
  @BindView(R.id.et_desc) RichEditText etDesc;
  @BindView(R.id.et_code) EditText etCode;
  @BindView(R.id.et_head_post_code) EditText etHeadPostCode;
  @BindView(R.id.et_head_address) EditText etHeadAddress;
  @BindView(R.id.et_head_name) EditText etHeadName;
  @BindView(R.id.et_stocks) EditText etStocks;
  @BindView(R.id.et_name) EditText etName;
  @BindView(R.id.et_head_tel) EditText etHeadTel;
  @BindView(R.id.et_declarer_name) EditText etDeclarerName;
  @BindView(R.id.et_antiepidemic) EditText etAntiepidemic;
  @BindView(R.id.et_registration_mark) EditText etMark;
  @BindView(R.id.et_supervisor) EditText etSupervisor;
  @BindView(R.id.et_supervise_tel) EditText etSuperviseTel;
  @BindView(R.id.et_businesslicenseno) EditText etLicenseNo;
  @BindView(R.id.et_address) TextView etAddress;
  @BindView(R.id.et_cultureType) EditText etCultureType;
  @BindView(R.id.et_video_url) EditText etVideoUrl;
  @BindView(R.id.et_state) EditText etState;
  @BindView(R.id.rl_region) RelativeLayout rlRegion;

  private ProgressDialog mDialog;

  private WindowManager.LayoutParams params;

  /**
   * Code of the chosen place type, sent on save; showType resets it to "" and only selectType sets
   * it.
   */
  private String orgType="";
  private String guid="";
  private String city="";
  private String county="";

  /**
   * Zoning code sent on save instead of the region text; it comes from the loaded record or from
   * the city popup.
   */
  private String cityCode="";

  /**
   * Options for selectType; a dialog index maps to the same index here to get the code.
   */
  private List<OrganizationType> orgList = new ArrayList<>();

  public static StockYardsEditFragment newInstance() {
    return new StockYardsEditFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_edit_stock_yards;
  }

  @Override protected void initData() {
    super.initData();
  }

  @Override protected void initWidget(View root) {
    super.initWidget(root);

    // Without this, onCreateOptionsMenu is not called and the save menu never appears.
    setHasOptionsMenu(true);
  }

  @Override public void showData(ScaleFarm data) {
    guid=data.getGuid().toString();
    etName.setText(data.getName());
    etCode.setText(data.getCode());
    cityCode=data.getZoningCode();
    // City and county are joined with no separator here, while the popup writes them as
    // city-county.
    tvRegion.setText(data.getCity()+data.getCounty());
    tvRegion.setHint("");
    etAddress.setText(data.getAddress());
    tvAnimalType.setText(data.getAnimalType());
    etAnimal.setText(data.getAnimal());
    etHeadName.setText(data.getHeadName());
    etHeadTel.setText(data.getHeadTel());
    etStocks.setText(data.getLivestockStocks());
    etHeadAddress.setText(data.getHeadAddress());
    etHeadPostCode.setText(data.getHeadPostCode());
    etLicenseNo.setText(data.getBusinessLicenseNo());
    etDeclarerName.setText(data.getDeclarerName());
    etMark.setText(data.getRegistrationMark());
    etCultureType.setText(data.getCultureType());
    etAntiepidemic.setText(data.getAntiepidemicCertificateNo());
    etArea.setText(data.getAreaCovered());
    etLapArea.setText(data.getLapArea());
    etSupervisor.setText(data.getSuperviseHeadName());
    etSuperviseTel.setText(data.getSuperviseTel());
    etVideoUrl.setText(data.getVideoUrl());
    etLongitudeAtitude.setText(data.getLongitudeAndLatitude());
    etLongitudeAtitude.setHint("");
    etState.setText(data.getState());
    etDesc.setText(data.getDescribe());
    // Once a record is loaded, the region cannot be changed and its picker icon is hidden.
    rlRegion.setEnabled(false);
    setGone(R.id.im_region);
    // Both spellings of "other" show the free-text animal row; any other type hides it.
    if(data.getAnimalType().equals("其他") || data.getAnimalType().equals("其它") )
    {
      setVisibility(R.id.rl_animal);
      // For "other" the free-text animal field keeps the loaded animal value.
      etAnimal.setText(data.getAnimal());
    }
    else
    {
      setGone(R.id.rl_animal);
    }
  }

  @Override public void showMessage(String msg) {
    AppContext.showToast(msg);
  }

  @Override public void showSuccess() {
    showMessage("提交成功！");
    // Closes the host activity after a successful submit.
    getActivity().finish();
  }

  @Override public void showFailed() {
    showMessage("提交失败！");
  }

  @OnClick({R.id.rl_region,R.id.rl_position,R.id.rl_type,R.id.rl_animal_type}) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_animal_type:
        selectAnimalType();
          break;

      case R.id.rl_position:
        Bundle bundle = new Bundle();
        // The current coordinate text goes to the map screen, and request code 100 is matched in
        // onActivityResult.
        bundle.putString("position",etLongitudeAtitude.getText().toString());
        Intent intent =new Intent(getActivity(), BaiduPositionActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent,100);
      break;

      case R.id.rl_region:
        showPopFormBottom();
      break;

      case R.id.rl_type:
        selectType();
        break;
    }
  }

  public void showPopFormBottom() {
    TDevice.hideSoftKeyboard(rlRegion);
    // The popup receives the login user's area code.
    SelectPersonalCityPopWin  mPop = new SelectPersonalCityPopWin (mContext,this, AppContext.getInstance().getLoginUser().getAreaCode());
    mPop.showAtLocation(rlRegion, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    params = getActivity().getWindow().getAttributes();
    // Dims the window to 0.7 while the popup is open; the dismiss listener restores it to 1.
    params.alpha = 0.7f;
    getActivity().getWindow().setAttributes(params);

    mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        params = getActivity().getWindow().getAttributes();
        params.alpha = 1f;
        getActivity().getWindow().setAttributes(params);
      }
    });
    mPop.setiOnClickListener(new SelectPersonalCityPopWin .IOnClickListener() {
      // For example, city "A" and county "B" give "A-B", while a null or blank county gives just
      // "A"; the code is stored in every case.
      @Override public void OnSureClickListener(String cityStr, String countyStr, String code) {
        if(countyStr!=null)
        {
          if (countyStr.trim().length() > 0) {
            tvRegion.setText(cityStr + "-" + countyStr);

          } else {
            tvRegion.setText(cityStr);
          }
          cityCode=code;
        }else
        {

          tvRegion.setText(cityStr);
          cityCode=code;
        }
      }
    });
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.edit_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.public_menu_edit:
        // The check is a substring match on the role; other users get a notice dialog and nothing
        // is sent.
        if(AppContext.getInstance().getLoginUser().getRole().indexOf("管理员")>-1)
        {
          // The argument order must match the presenter's editStockYards, including the fixed "",
          // "1" and "" at their positions.
          mPresenter.editStockYards(orgType, etName.getText().toString(), cityCode, etAddress.getText().toString(),
              tvAnimalType.getText().toString(), etAnimal.getText().toString(), etStocks.getText().toString(),
              etHeadName.getText().toString(),
              etHeadTel.getText().toString(),
              etHeadAddress.getText().toString(),
              etHeadPostCode.getText().toString(), etLicenseNo.getText().toString(),
              etDeclarerName.getText().toString(), etMark.getText().toString(), etAntiepidemic.getText().toString(),
              etCultureType.getText().toString(), etArea.getText().toString(), etLapArea.getText().toString(),
              etSupervisor.getText().toString(), etSuperviseTel.getText().toString(), "",
              etLongitudeAtitude.getText().toString(), "1", "", etVideoUrl.getText().toString(),
              etDesc.getText().toString(),etState.getText().toString());
        }else
        {

          DialogHelper.getConfirmDialog(getContext(),"提示","您的权限不足，请联系管理员!","关闭",null,null).show();
        }
        break;
    }

    // Every item, including the save item, also goes to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override public void showWaitDialog(int resid) {
    String str=getResources().getString(resid);
    // The dialog is built once with the first message, and later calls reuse it with that original
    // text.
    if (mDialog == null) {
      mDialog = DialogHelper.getProgressDialog(getActivity(),str);
    }

    mDialog.show();
  }

  @Override public void hideWaitDialog() {
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
  }


  @Override public void showType(final List<OrganizationType> list) {
    // A new list replaces the options and clears orgType, so a code from an earlier list is not
    // sent.
    orgList = list;
    orgType="";
  }

  private void selectAnimalType()
  {

    // Picking "other" clears etAnimal for free entry; any other choice copies the type name into
    // it, so the animal field is still filled while its row is hidden.
    final String[] type={"猪","牛","羊","鸡","鸭", "其它"};

    DialogHelper.getSelectDialog(mContext,"请选择畜种",
        type, "关闭", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            String typeName = type[which];
            tvAnimalType.setText(typeName);
            if(typeName.equals("其他") || typeName.equals("其它") )
            {
              setVisibility(R.id.rl_animal);
              etAnimal.setText("");
            }
            else
            {
              setGone(R.id.rl_animal);
              etAnimal.setText(typeName);
            }

          }
        }).show();
  }

  private void selectType() {
    // A null list does nothing, and an empty list opens a dialog with no choices.
    if (orgList == null) {
      return;
    }

    final String[] type = new String[orgList.size()];
    for (int i = 0; i < orgList.size(); i++) {
      type[i] = orgList.get(i).getName();
    }
    DialogHelper.getSelectDialog(mContext,"请选择场所类型",
        type, "取消", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            String typeName = type[which];
            tvType.setText(typeName);
            // The dialog labels were built in list order, so which is a valid index into orgList.
            orgType = orgList.get(which).getCode();
          }
        }).show();
  }

  @Override
  public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    // Only an OK result from the map request updates the coordinate field, using the "position"
    // extra.
    if (requestCode == 100) {
      if (resultCode == Activity.RESULT_OK) {
        String addressRet = data.getStringExtra("position");
        etLongitudeAtitude.setText(addressRet);
      }
    }

  }

  /**
   * Network errors are not shown on this screen.
   */
  @Override public void showNetworkError(int resid) {

  }

}
