/*
 * Shows an editable form for one slaughterhouse record and sends every field back through the
 * presenter's editSlaughterHouse. The presenter fills the form through showData and supplies the
 * organization type choices through showType. Pickers for animal type, organization type, region
 * and map position update the shared fields orgType, cityCode and the text views, and the submit
 * action reads them all. Submitting is allowed only when the login user's role contains "管理员". A
 * success message is followed by closing the activity.
 */
package com.pelranix.ui.slaughterHouse.edit;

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
import com.pelranix.bean.SlaughterHouse;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.widget.SelectPersonalCityPopWin;
import com.pelranix.comm.widget.rich.RichEditText;
import com.pelranix.ui.baiduPosition.BaiduPositionActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @description：编辑屠宰场界面
 */
public class SlaughterHouseEditFragment extends BaseMvpFragment<SlaughterHouseEditContract.Presenter> implements SlaughterHouseEditContract.View, View.OnClickListener {


    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_animal_type)
    TextView tvAnimalType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_origin_code)
    EditText etOriginCode;
    @BindView(R.id.et_pig)
    EditText etPig;
    @BindView(R.id.et_sheep)
    EditText etSheep;
    @BindView(R.id.et_birds)
    EditText etBirds;
    @BindView(R.id.et_animal)
    EditText etAnimal;
    @BindView(R.id.et_legal_name)
    EditText etLegalName;
    @BindView(R.id.et_head_name)
    EditText etHeadName;
    @BindView(R.id.et_legal_tel)
    EditText etLegalTel;
    @BindView(R.id.et_business_card_no)
    EditText etBusinessCardNo;
    @BindView(R.id.et_slaughter_card_no)
    EditText etSlaughterCardNo;
    @BindView(R.id.et_antiepidemic)
    EditText etAntiepidemic;
    @BindView(R.id.et_supervisor)
    EditText etSupervisor;
    @BindView(R.id.et_supervise_tel)
    EditText etSuperviseTel;
    @BindView(R.id.et_video_url)
    EditText etVideoUrl;
    @BindView(R.id.et_longitude_atitude)
    EditText etLongitudeAtitude;
    @BindView(R.id.et_state)
    EditText etState;
    @BindView(R.id.et_desc)
    RichEditText etDesc;

    @BindView(R.id.rl_region)
    RelativeLayout rlRegion;

    /**
     * Code of the chosen organization type. It is set by selectType, cleared by showType, and sent
     * as the first argument on submit.
     */
    private String orgType = "";

    /**
     * Copied from the loaded record in showData.
     */
    private String guid = "";
    private String city = "";
    private String county = "";


    /**
     * Created by the first showWaitDialog call and reused after that.
     */
    private ProgressDialog mDialog;
    /**
     * Zoning code sent on submit. It comes from the loaded record or from the region popup.
     */
    private String cityCode = "";
    /**
     * The window attributes whose alpha dims the screen while the region popup is open.
     */
    private WindowManager.LayoutParams params;
    /**
     * Names from this list fill the type dialog, and the index picked there maps back to a code.
     */
    private List<OrganizationType> organizationTypes;

    public static SlaughterHouseEditFragment newInstance() {
        return new SlaughterHouseEditFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_slaughter_house;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starting with an empty list means selectType opens an empty dialog, not a null one,
        // before the types arrive.
        organizationTypes = new ArrayList<>();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Without this call, onCreateOptionsMenu is never called and the submit menu item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void showData(SlaughterHouse result) {
        this.guid = result.getGuid().toString();
        etName.setText(result.getName());
        etCode.setText(result.getCode());
        // Keeping the record's zoning code lets a submit without a new region choice send the
        // original code.
        cityCode = result.getZoningCode();
        // City and county are joined with no separator, so city "A" and county "B" show as "AB".
        // The hint is cleared so that it does not show behind empty text.
        tvRegion.setText(result.getCity() + result.getCounty());
        tvRegion.setHint("");
        etAddress.setText(result.getAddress());
        etLegalName.setText(result.getCorporationName());
        etLegalTel.setText(result.getTel());
        etOriginCode.setText(result.getOriginCode());
        etPig.setText(result.getDaysQuantity2Pig());
        tvAnimalType.setText(result.getAnimalType());
        etAnimal.setText(result.getAnimal());
        etSheep.setText(result.getDaysQuantity2CattleAndSheep());
        etBirds.setText(result.getDaysQuantity2birds());
        etHeadName.setText(result.getHeadName());
        etBusinessCardNo.setText(result.getBusinessCertificateNo());
        etSlaughterCardNo.setText(result.getSlaughterCertificateNo());
        etAntiepidemic.setText(result.getAntiepidemicCertificateNo());
        etSupervisor.setText(result.getSuperviseHeadName());
        etSuperviseTel.setText(result.getSuperviseTel());
        etVideoUrl.setText(result.getVideoUrl());
        etLongitudeAtitude.setText(result.getLongitudeAndLatitude());
        etLongitudeAtitude.setHint("");
        etState.setText(result.getOriginCodeState());
        etDesc.setText(result.getDescribe());
        // Once a record is loaded, the region row stops responding to taps and its indicator icon
        // is hidden, so the loaded zoning code stays as it is.
        rlRegion.setEnabled(false);
        setGone(R.id.im_region);
        // The free-text animal row is shown only for the "other" type, and its loaded value is
        // then kept. Both spellings of "other" are accepted. Throws if the animal type is null.
        if (result.getAnimalType().equals("其他") || result.getAnimalType().equals("其它")) {
            setVisibility(R.id.rl_animal);
            etAnimal.setText(result.getAnimal());
        } else {
            setGone(R.id.rl_animal);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showSuccess() {
        showMessage("提交成功！");
        getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("提交失败！");
    }

    /**
     * Reached through the click listeners attached by the view binding for these four rows.
     */
    @OnClick({R.id.rl_animal_type, R.id.rl_position, R.id.rl_region, R.id.rl_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_animal_type:
                selectAnimalType();
                break;
            case R.id.rl_position:
                // The current coordinate text goes to the map screen under "position". Request
                // code 100 is matched again in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("position", etLongitudeAtitude.getText().toString());
                Intent intent_mars = new Intent(getActivity(), BaiduPositionActivity.class);
                intent_mars.putExtras(bundle);
                startActivityForResult(intent_mars, 100);
                break;
            case R.id.rl_region:
                showPopFormBottom();
                break;
            case R.id.rl_type:
                selectType();
                break;
        }
    }

    private void selectAnimalType() {
        // "其它" is the last choice, and it is the only one that opens the free-text row.
        final String[] type = {"猪", "牛", "羊", "鸡", "鸭", "其它"};
        DialogHelper.getSelectDialog(mContext, "请选择畜种", type, "关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String typeName = type[which];
                tvAnimalType.setText(typeName);
                // For "other", the free-text row opens empty for typing. Otherwise the row is
                // hidden and etAnimal takes the type name, so picking "猪" sends "猪" as both animal
                // type and animal.
                if (typeName.equals("其他") || typeName.equals("其它")) {
                    setVisibility(R.id.rl_animal);
                    etAnimal.setText("");
                } else {
                    setGone(R.id.rl_animal);
                    etAnimal.setText(typeName);
                }
            }
        }).show();
    }

    public void showPopFormBottom() {
        // The keyboard is hidden first so it does not cover the popup anchored at the bottom.
        TDevice.hideSoftKeyboard(rlRegion);
        // The popup is seeded with the login user's area code.
        SelectPersonalCityPopWin selectPersonalCityPopWin = new SelectPersonalCityPopWin(
                mContext, this, AppContext.getInstance().getLoginUser().getAreaCode());
        selectPersonalCityPopWin.showAtLocation(rlRegion, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        params = getActivity().getWindow().getAttributes();
        //弹出pop时背景变暗
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        selectPersonalCityPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Alpha goes back to 1 when the popup closes, however it was closed.
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        selectPersonalCityPopWin
                .setiOnClickListener(new SelectPersonalCityPopWin.IOnClickListener() {

                    @Override
                    public void OnSureClickListener(String province, String city, String code) {
                        // A non-blank city gives "province-city", such as "P" and "C" giving
                        // "P-C". A null or blank city gives just the province. The code is stored
                        // in every case.
                        if (null != city) {
                            if (city.trim().length() > 0) {
                                tvRegion.setText(province + "-" + city);
                            } else {
                                tvRegion.setText(province);
                            }
                            cityCode = code;
                        } else {
                            tvRegion.setText(province);
                            cityCode = code;
                        }
                    }
                });
    }

    private void selectType() {
        // Returns early if showType passed null.
        if (organizationTypes == null) return;
        // The names array is built in the same order as organizationTypes, so the dialog index
        // `which` selects the matching code below.
        final String[] type = new String[organizationTypes.size()];
        for (int i = 0; i < organizationTypes.size(); i++) {
            type[i] = organizationTypes.get(i).getName();
        }

        DialogHelper.getSelectDialog(mContext, "请选择场所类型", type, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String typeName = type[which];
                tvType.setText(typeName);
                orgType = organizationTypes.get(which).getCode();
            }
        }).show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit menu is inflated before the parent's items are added.
        inflater.inflate(R.menu.edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.public_menu_edit) {

            // The role string is searched for "管理员"; any other role gets a notice and nothing is
            // sent. The arguments are positional and must stay in the order the presenter's
            // editSlaughterHouse declares, or the values land in the wrong fields.
            if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                mPresenter.editSlaughterHouse(orgType, etName.getText().toString(), cityCode,
                        etAddress.getText().toString(), tvAnimalType.getText().toString(),
                        etAnimal.getText().toString(),
                        etPig.getText().toString(), etSheep.getText().toString(), etBirds.getText().toString(),
                        etLegalName.getText().toString(), etHeadName.getText().toString(), etLegalTel.getText().toString(),
                        etSupervisor.getText().toString(), etSuperviseTel.getText().toString(),
                        etBusinessCardNo.getText().toString(), etSlaughterCardNo.getText().toString(),
                        etAntiepidemic.getText().toString(), "",
                        etLongitudeAtitude.getText().toString(), "1", "",
                        etVideoUrl.getText().toString(), etDesc.getText().toString(),
                        etOriginCode.getText().toString(), etState.getText().toString());
            } else {
                DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
            }
        }
        // The parent handler runs for every item, including after a submit, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNetworkError(int strResId) {
    }

    @Override
    public void showWaitDialog(int resid) {
        // The message is looked up on each call but only used when the dialog is first created.
        String message = getResources().getString(resid);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismisses only a dialog that exists and is showing, so extra calls do nothing.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }


    @Override
    public void showType(List<OrganizationType> organizationTypes) {
        // Replacing the list also clears any type already picked, because its index may no longer
        // match.
        this.organizationTypes = organizationTypes;
        orgType = "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 100 with RESULT_OK replace the coordinate text, using the
        // "position" extra returned by the map screen.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String position = data.getStringExtra("position");
            etLongitudeAtitude.setText(position);
        }
    }


}
