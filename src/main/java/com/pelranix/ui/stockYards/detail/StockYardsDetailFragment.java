/*
 * Shows one farm's details and starts the actions that follow from it. showData copies a ScaleFarm
 * into the text views and rating bar and keeps the farm's id and guid. Later clicks use those
 * values: edit receives both, while delete, archives and the supervision list work from guid.
 * Editing and deleting are limited to users whose role text contains "管理员". That check runs both
 * when the button visibility is set in initWidget and again on click. A confirmed delete goes
 * through the presenter, and showSuccess then finishes the host activity.
 */
package com.pelranix.ui.stockYards.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ScaleFarm;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.ui.healthRisk.HealthRiskActivity;
import com.pelranix.ui.stockYards.archives.menu.ArchivesMenuActivity;
import com.pelranix.ui.stockYards.edit.StockYardsEditActivity;
import com.pelranix.ui.supervise.organizationSingleSuperviseList.OrganizationSingleSuperviseListActivity;

public class StockYardsDetailFragment extends BaseMvpFragment<StockYardsDetailContract.Presenter>
        implements StockYardsDetailContract.View, View.OnClickListener {

    TextView tvName;
    TextView tvCity;
    TextView tvCounty;
    TextView tvAddress;
    TextView tvAnimalType;//养殖品种
    TextView tvCultureType;//养殖模式
    TextView tvLivestockStocks;//存栏量
    TextView tvHeadName;//法人
    TextView tvHeadTel;
    TextView tvHeadPostCode;//邮政编码
    TextView tvHeadAddress;//通信地址
    TextView tvDeclarerName;//申报人
    TextView tvBusinessLicenseNo;//营业执照
    TextView tvAntiepidemicCertificateNo;//动物防疫合格证号
    TextView tvRegistrationMark;//备案标识
    TextView tvAreaCovered;//占地面积
    TextView tvLapArea;//经营范围
    TextView tvDescribe;//经营范围描述
    TextView tvTotalSupervise;//累计监督次数
    TextView tvYearTotalSupervise;//本年度累计监督次数
    TextView tvSuperviseHeadName;//责任监督员
    TextView tvCode;
    RatingBar rbarScore;
    TextView tvUpdateTime;
    /**
     * Set only by showData; before that it is null, and edit would pass null.
     */
    private String id;//场或散养户ID
    /**
     * Also set only by showData; until a farm has loaded, archives stay closed and other screens
     * receive a null guid.
     */
    private String guid;//场或散养户


    public static StockYardsDetailFragment newInstance() {
        return new StockYardsDetailFragment();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
        // The role test is a substring match, so any role text containing "管理员" shows both
        // buttons.
        if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_submit);
        } else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_submit);
        }
    }

    @Override
    public void showData(ScaleFarm farm) {
        // The id and guid are stored first, so any action taken after this call targets the farm
        // just shown.
        id = String.valueOf(farm.getId());
        guid = farm.getGuid().toString();
        tvCode.setText(farm.getCode());
        tvName.setText(farm.getName());
        tvCity.setText(farm.getCity());
        tvCounty.setText(farm.getCounty());
        tvAddress.setText(farm.getAddress());
        tvAnimalType.setText(farm.getAnimalType());
        // For either spelling of "other", the specific animal is appended; for example, type "其他"
        // with animal "X" displays "其他(X)".
        if (farm.getAnimalType().equals("其他") || farm.getAnimalType().equals("其它")) {
            tvAnimalType.setText(tvAnimalType.getText().toString() + "(" + farm.getAnimal() + ")");
        }
        tvLivestockStocks.setText(farm.getLivestockStocks());
        tvHeadTel.setText(farm.getHeadTel());
        tvHeadName.setText(farm.getHeadName());
        tvHeadAddress.setText(farm.getHeadAddress());
        // The head name is set a second time with the same value.
        tvHeadName.setText(farm.getHeadName());
        tvHeadPostCode.setText(farm.getHeadPostCode());
        tvBusinessLicenseNo.setText(farm.getBusinessLicenseNo());
        tvDeclarerName.setText(farm.getDeclarerName());
        tvAntiepidemicCertificateNo.setText(farm.getAntiepidemicCertificateNo());
        tvUpdateTime.setText(farm.getUpdateTime());
        tvSuperviseHeadName.setText(farm.getSuperviseHeadName());
        tvRegistrationMark.setText(farm.getRegistrationMark());
        tvCultureType.setText(farm.getCultureType());
        tvAreaCovered.setText(farm.getAreaCovered());
        tvLapArea.setText(farm.getLapArea());
        tvDescribe.setText(farm.getDescribe());
        // A count is suffixed with "次" only when it is non-empty, so "5" becomes "5次" and "" stays
        // blank; the getter is expected to return a non-null string.
        tvTotalSupervise.setText(farm.getTotalSuperviseCount().length() > 0 ? farm.getTotalSuperviseCount() + "次" : "");
        tvYearTotalSupervise.setText(farm.getYearSuperviseCount().length() > 0 ? farm.getYearSuperviseCount() + "次" : "");
        // A risk level that cannot be parsed as a float leaves the rating bar at its previous
        // value.
        try {
            rbarScore.setRating(Float.valueOf(farm.getRiskLevel()));
        } catch (Exception e) {
        }
    }


    @Override
    public void showSuccess() {
        // Deleting the farm closes the detail screen, returning to the previous one.
        getActivity().finish();
    }

    @Override
    public void showFailed() {
        showMessage("删除失败");
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showArchives() {
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        // Archives open only once a guid has been loaded and is not empty.
        if (!StringUtils.isEmpty(guid)) {
            ArchivesMenuActivity.show(getContext(), bundle);
        }
    }


    @Override
    public void onClick(android.view.View view) {
        // Every branch below starts from this bundle, which already holds the farm's guid.
        Bundle bundle = new Bundle();
        bundle.putString("guid", guid);
        switch (view.getId()) {
            case R.id.btn_del:
                // The role is checked again at click time; non-admins get a dialog with only a
                // close button.
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1)
                    DialogHelper.getConfirmDialog(mContext, "提示", "确定删除吗？",
                            "确定", "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletion is keyed by guid, not by the numeric id.
                                    mPresenter.deteleStockYards(guid);
                                }
                            }).show();
                else {
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                }
                break;
            case R.id.btn_submit:
                if (AppContext.getInstance().getLoginUser().getRole().indexOf("管理员") > -1) {
                    // The edit screen receives both the guid and the numeric id.
                    bundle.putString("id", id);
                    StockYardsEditActivity.show(getContext(), bundle);
                } else
                    DialogHelper.getConfirmDialog(getContext(), "提示", "您的权限不足，请联系管理员!", "关闭", null, null).show();
                break;
            case R.id.layout_supervise://监督记录列表
                // The supervision list gets the guid, an empty type and a fixed title.
                bundle.putString("type", "");
                bundle.putString("title", "督查记录");
                OrganizationSingleSuperviseListActivity.show(getContext(), bundle);
                break;
            case R.id.tv_grade:
                // The health risk screen is titled with the name shown by the last showData call.
                bundle.putString("title", tvName.getText().toString());
                HealthRiskActivity.show(getContext(), bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_animal_stock_yards_detail;
    }


    @Override
    public void showNetworkError(int id) {

    }


}
