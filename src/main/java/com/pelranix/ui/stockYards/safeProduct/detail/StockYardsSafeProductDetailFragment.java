package com.pelranix.ui.stockYards.safeProduct.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.adapter.SafeCheckGroupedListAdapter;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.ApkModel;
import com.pelranix.bean.Checker;
import com.pelranix.bean.SafeCheckGroupEntity;
import com.pelranix.bean.SafeProduction;
import com.pelranix.bean.SafeProductionItem;
import com.pelranix.bean.SuperviseReport;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.stockYards.safeProduct.edit.StockYardsSafeProductSuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StockYardsSafeProductDetailFragment extends BaseMvpFragment<StockYardsSafeProductDetailContract.Presenter> implements StockYardsSafeProductDetailContract.View ,View.OnClickListener, BaseGeneralRecyclerAdapter.Callback{

    /**
     * These view fields are package-visible because the view binding class assigns them and sets
     * them back to null in unbind.
     */
    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvCorporationName;
    TextView tvTel;
    TextView tvAddress;
    TextView tvDate;
    TextView tvCheckCode;
    TextView tvOrganizationCode;
    TextView tvEnterpriseType;
    TextView tvLicenseKey;
    TextView tvEscort;
    TextView tvContent;
    TextView tvDeadline;
    ImageView ivEscort;
    RelativeLayout layoutSign;
    LinearLayout ll_action;

    private SafeCheckGroupedListAdapter mAdapter;
    /**
     * 检查项分组数据
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups = new ArrayList<>();
    /**
     * Check guid of the loaded record, kept from showData so the edit button can pass it on. It is
     * null until data arrives.
     */
    private String checkGuid;
    private CheckerListAdapter checkerListAdapter;
    /**
     * Created on the first showWaitDialog and reused after that.
     */
    private Dialog mDialog;
    public static StockYardsSafeProductDetailFragment newInstance(){
        StockYardsSafeProductDetailFragment fragment = new StockYardsSafeProductDetailFragment();
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stockyards_safe_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(android.view.View view) {
        super.initWidget(view);
        // Vertical scrolling is turned off for both lists, so neither list scrolls by itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter receives checkGroups, the same list that showData later clears and refills
        // before calling notifyDataSetChanged.
        mAdapter = new SafeCheckGroupedListAdapter(getContext(), checkGroups);
        mRecyclerView.setAdapter(mAdapter);
        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment itself serves as the checker adapter's callback.
        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }

    @Override
    public void showData(SafeProduction bean) {
        checkGuid = bean.getCheckGuid();
        tvTitle.setText(bean.getEnterpriseName());
        tvCheckCode.setText(bean.getCode());
        tvOrganizationCode.setText(bean.getEnterpriseCode());
        tvCorporationName.setText(bean.getDirector());
        tvTel.setText(bean.getTel());
        tvAddress.setText(bean.getAddress());
        tvLicenseKey.setText(bean.getLicenseNumber());
        tvEnterpriseType.setText(bean.getOperate());
        // A blank check date leaves whatever text tvDate already had.
        if (bean.getCheckDate().trim().length() > 0)
            tvDate.setText(bean.getCheckDate());
        tvContent.setText(bean.getOtherQuestion());
        tvDeadline.setText(bean.getTerm());
        List<Checker> checkers = bean.getCheckerList();
        // Clearing first means that a reload after confirmation replaces the checkers instead of
        // appending to them.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkers);
        // Picks the first checker whose user guid equals the logged-in employee id. If one is
        // found, the confirm button shows only while that checker's status is not true by
        // StringUtils.isTrue. A user who is not among the checkers never sees the button.
        Checker checkerStutas =
                Stream.of(checkers)
                        .filter(data -> data.getUserGuid().equals(AppContext.getInstance().getLoginUser().getEmployeeId()))
                        .findFirst().orElse(null);
        if (checkerStutas != null) {
            if (StringUtils.isTrue(checkerStutas.getStatus()))
                setGone(R.id.btn_sure);
            else
                setVisibility(R.id.btn_sure);
        }else
            setGone(R.id.btn_sure);
        // The report download is offered only for record status "1".
        if(bean.getStatus().equals("1"))
            setVisibility(R.id.btn_download);
        else
            setGone(R.id.btn_download);
        List<SafeProductionItem> safeProductionItems = bean.getCheckList();
        checkGroups.clear();
        // Top-level items, whose parent guid is "0", become groups sorted by sort number, and each
        // group's children are the items whose parent guid equals that group's check guid, also
        // sorted. Example: A (parent "0", sortNo 2, guid g1), B (parent "0", sortNo 1) and C
        // (parent g1) give group B first, then group A with child C. An item whose parent is
        // neither "0" nor a top-level guid appears in no group.
        Stream.of(safeProductionItems)
                .filter(item -> item.getCheckItemParentGuid().equals("0"))
                .sortBy(SafeProductionItem::getSortNo)
                .forEach(item -> {
                    SafeCheckGroupEntity groupEntity = new SafeCheckGroupEntity();
                    groupEntity.setTitle(item.getCheckContent());
                    groupEntity.setChildren((ArrayList<SafeProductionItem>) Stream.of(safeProductionItems)
                            .filter(item1 -> item1.getCheckItemParentGuid().equals(item.getCheckGuid()))
                            .sortBy(SafeProductionItem::getSortNo)
                            .collect(Collectors.toList()));
                    checkGroups.add(groupEntity);
                });
        mAdapter.notifyDataSetChanged();
        // A non-blank sign value is loaded as a bitmap into ivEscort, with ic_split_graph shown if
        // loading fails. A blank value hides the whole signature block.
        if (bean.getSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(bean.getSign())
                    .asBitmap()
                    .centerCrop().error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else
            setGone(R.id.layout_sign);
        // Edit and delete appear only for the record's editor, and only while the record's status
        // is "0".
        if(bean.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())){
            if(bean.getStatus().equals("0")){
                setVisibility(R.id.btn_del);
                setVisibility(R.id.btn_update);
            }else {
                setGone(R.id.btn_del);
                setGone(R.id.btn_update);
            }
        }else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_update);
        }
    }

    @Override
    public void showMessage(String str) {
        AppContext.showToast(str);
    }

    @Override
    public void toDownLoad(SuperviseReport bean) {
        ApkModel apkModel = new ApkModel();
        apkModel.name = tvTitle.getText().toString();
        // Example: title "Yard A" and format "pdf" give the file name "Yard A.pdf", while the
        // display name is the title alone.
        apkModel.fileName = tvTitle.getText().toString() + "." + bean.getFormat();
        apkModel.url = bean.getUrl().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apkModel);
        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public void onClick(android.view.View view) {
        // btn_update is handled here without the presenter: it opens the edit screen with this
        // record's check guid under the key "guid".
        switch (view.getId()) {
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
            case R.id.btn_sure:
                mPresenter.confirmSafeResults();
                break;
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid",checkGuid);
                StockYardsSafeProductSuperviseEditActivity.show(getActivity(),bundle);
                break;
        }
    }

    /**
     * Both success callbacks close the host activity. The presenter's delete path calls
     * showDelSuccess.
     */
    @Override
    public void showSuccess() {
        getActivity().finish();
    }

    @Override
    public void showDelSuccess() {
        getActivity().finish();
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public void showWaitDialog(int resId) {
        String text = getResources().getString(resId);
        // The dialog is built once with the first text. Later calls show that same dialog with its
        // original text, even when resId differs.
        if (mDialog == null)
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void showNetworkError(int i) {

    }
}
