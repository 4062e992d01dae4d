/*
 * Displays one case's fields in a fixed layout and lets the user open its archive file. The
 * generated binding fills the view fields and routes the archive row's click to onClick. The
 * presenter calls showData, which copies each value into a text view or check state and builds a
 * goods summary. The last case shown is kept so that a later click can build a download request
 * from it.
 */
package com.pelranix.ui.lawEnforcementCase.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.LawEnforcementCase;
import com.pelranix.comm.utils.UIHelper;

public class LawEnforcementCaseDetailFragment extends BaseMvpFragment<LawEnforcementCaseDetailContract.Presenter> implements LawEnforcementCaseDetailContract.View, View.OnClickListener {
    TextView tvName;

    TextView tvFine;
    TextView tvGoods;
    TextView tvCertificate;
    TextView tvStopDay;
    TextView tvPunish;
    TextView tvRemark;
    TextView tvCriminal;

    RadioButton rbEasy;
    RadioButton rbOrdinary;

    CheckBox cbKeepReview;
    CheckBox cbRevokeReview;
    CheckBox cbChangReview;
    CheckBox cbIllegalState;

    CheckBox cbKeepLitigation;
    CheckBox cbRevokeLitigation;
    CheckBox cbRevokePartLitigation;
    CheckBox cbChangeLitigation;

    CheckBox cbEnd;
    TextView tvDate;
    TextView tvType;
    TextView tvViolatorType;
    TextView tvArchive;
    TextView tvFinishTime;
    TextView tvOffence;
    TextView tvIllclause;
    TextView tvPunBasis;
    TextView tvTraState;
    TextView tvTraContent;
    TextView tvAccState;

    LinearLayout ll_archive;
    CheckBox cbWarn;


    /**
     * This is null until showData runs, and onClick does nothing while it is null.
     */
    private LawEnforcementCase lawEnforcementCase;

    /**
     * It takes no arguments because the case data arrives later through showData.
     */
    public static LawEnforcementCaseDetailFragment newInstance() {
        LawEnforcementCaseDetailFragment fragment = new LawEnforcementCaseDetailFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_forcement_case_detail;
    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);
    }


    @Override
    public void showNetworkError(int resId) {

    }

    /**
     * Messages from the presenter appear as a toast, not inside the layout.
     */
    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void showData(LawEnforcementCase lawEnforcementCase) {
        this.lawEnforcementCase = lawEnforcementCase;
        tvName.setText(lawEnforcementCase.getTitle());
        tvDate.setText(lawEnforcementCase.getFilingTime());
        tvType.setText(lawEnforcementCase.getType());
        tvViolatorType.setText(lawEnforcementCase.getViolatorType());
        // Each flag is stored as text, and a box is checked only when the text equals exactly "是".
        // Any other value unchecks it.
        cbWarn.setChecked(lawEnforcementCase.getWarn().equals("是"));
        tvFine.setText(lawEnforcementCase.getFine());
        tvCertificate.setText(lawEnforcementCase.getCertificate());
        tvOffence.setText(lawEnforcementCase.getOffence());
        tvIllclause.setText(lawEnforcementCase.getIllegalityClause());
        tvPunBasis.setText(lawEnforcementCase.getPunishmentBasis());
        tvStopDay.setText(lawEnforcementCase.getStopDay());
        tvTraState.setText(lawEnforcementCase.getTransferState());
        tvTraContent.setText(lawEnforcementCase.getTransferContent());
        tvAccState.setText(lawEnforcementCase.getAcceptanceState());
        rbEasy.setChecked(lawEnforcementCase.getEasyOrder().equals("是") );
        rbOrdinary.setChecked(lawEnforcementCase.getOrdinaryOrder().equals("是"));
        cbKeepReview.setChecked(lawEnforcementCase.getKeepReview().equals("是"));
        cbRevokeReview.setChecked(lawEnforcementCase.getRevokeReview().equals("是"));
        cbChangReview.setChecked(lawEnforcementCase.getChangeReview().equals("是"));
        cbIllegalState.setChecked(lawEnforcementCase.getIllegalState().equals("是"));
        cbKeepLitigation.setChecked(lawEnforcementCase.getKeepLitigation().equals("是"));
        cbRevokeLitigation.setChecked(lawEnforcementCase.getRevokeLitigation().equals("是"));
        cbRevokePartLitigation.setChecked(lawEnforcementCase.getRevokePartLitigation().equals("是"));
        cbChangeLitigation.setChecked(lawEnforcementCase.getChangeLitigation().equals("是"));
        cbEnd.setChecked(lawEnforcementCase.getState().equals("是"));
        tvFinishTime.setText(lawEnforcementCase.getFinishTime());
        tvPunish.setText(lawEnforcementCase.getPunish());
        tvRemark.setText(lawEnforcementCase.getRemark());
        tvCriminal.setText(lawEnforcementCase.getCriminalPenalty());

        // six quantities: animals (head), animals (piece), animal products (kg), drugs (box), drugs (vial), other
        String[] goods=lawEnforcementCase.getGoodsQuantity().split("；");
        // The quantity string is split on the full-width "；". Only exactly six parts are
        // formatted; any other count clears the text. For example, "0；3；0；2；0；0" has parts 1 and 3
        // above zero and gives "动物3只；药品2盒；".
        if(goods.length==6){
            try{
                // Parts that are zero or negative add nothing, so six zeros produce an empty line.
                String mTextGoods="";
                if(Integer.parseInt(goods[0])>0){
                    mTextGoods="动物"+goods[0]+"头；";
                }
                if(Integer.parseInt(goods[1])>0){
                    mTextGoods+="动物"+goods[1]+"只；";
                }
                if(Integer.parseInt(goods[2])>0){
                    mTextGoods+="动物"+goods[2]+"公斤；";
                }
                if(Integer.parseInt(goods[3])>0){
                    mTextGoods+="药品"+goods[3]+"盒；";
                }
                if(Integer.parseInt(goods[4])>0){
                    mTextGoods+="药品"+goods[4]+"支；";
                }
                if(Integer.parseInt(goods[5])>0){
                    mTextGoods+="其它"+goods[5]+"；";
                }
                // The text is set only after all six parts parse. A part such as "1.5" throws
                // NumberFormatException, which the empty catch ignores, so tvGoods keeps its
                // earlier text.
                tvGoods.setText(mTextGoods);
            }catch (Exception e){

            }

        }else{
            tvGoods.setText("");
        }

        tvArchive.setText(lawEnforcementCase.getArchiveName());
        // The archive row is shown only when the archive name is non-empty.
        if (lawEnforcementCase.getArchiveName().length() > 0) {
            setVisibility(R.id.layout_archive);
        } else {
            setGone(R.id.layout_archive);
        }
    }

    @Override
    public void onClick(android.view.View view) {
        // This runs from the archive row's click. It needs a case already shown with a non-blank
        // title, and it passes the title, archive name and URL under the key "apk" to the download
        // screen.
        if (lawEnforcementCase != null && lawEnforcementCase.getTitle().toString().trim().length() > 0) {
            ApkModel apk = new ApkModel();
            apk.name = lawEnforcementCase.getTitle();
            apk.fileName = lawEnforcementCase.getArchiveName();
            apk.url = lawEnforcementCase.getArchiveUrl();
            Bundle bundleShowDownload = new Bundle();
            bundleShowDownload.putSerializable("apk", apk);
            UIHelper.showDownload(getContext(), bundleShowDownload);
        }
    }
}
