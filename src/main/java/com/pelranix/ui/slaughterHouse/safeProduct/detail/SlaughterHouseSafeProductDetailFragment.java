package com.pelranix.ui.slaughterHouse.safeProduct.detail;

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
import com.pelranix.ui.slaughterHouse.safeProduct.edit.SlaughterHouseSafeProductSuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SlaughterHouseSafeProductDetailFragment extends BaseMvpFragment<SlaughterHouseSafeProductDetailContract.Presenter> implements SlaughterHouseSafeProductDetailContract.View, View.OnClickListener,BaseGeneralRecyclerAdapter.Callback {

    RecyclerView mRecyclerView;
    RecyclerView mRVchecker;
    TextView tvTitle;
    TextView tvPerson;
    TextView tvTel;
    TextView tvAddress;
    TextView tvDate;
    TextView tvCheckCode;
    TextView tvType;
    TextView tvQuantity;
    TextView tvEscort;
    TextView tvContent;
    TextView tvDeadline;
    ImageView ivEscort;
    RelativeLayout layoutSign;

    LinearLayout ll_action;

    private Dialog mDialog;
    private SafeCheckGroupedListAdapter mAdapter;
    /**
     * Shared with mAdapter, which holds this same list, so showData clears and refills it in place
     * instead of replacing it.
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups  = new ArrayList<>();
    /**
     * Taken from the last record shown and handed to the edit screen by the update button.
     */
    private String checkGuid;

    private CheckerListAdapter checkerListAdapter;

    public SlaughterHouseSafeProductDetailFragment() {
    }

    public static SlaughterHouseSafeProductDetailFragment newInstance() {
        return new SlaughterHouseSafeProductDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_slaughter_house_safe_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // This layout manager reports no vertical scrolling, so the list itself never scrolls
        // vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter = new SafeCheckGroupedListAdapter(getContext(), checkGroups));

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The fragment is the adapter's callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));

    }

    @Override
    public void showNetworkError(int errorType) {

    }

    @Override
    public void showData(SafeProduction safeProduction) {
        checkGuid = safeProduction.getCheckGuid();
        tvTitle.setText(safeProduction.getEnterpriseName());
        tvCheckCode.setText(safeProduction.getCode());
        tvPerson.setText(safeProduction.getDirector());
        tvTel.setText(safeProduction.getTel());
        tvAddress.setText(safeProduction.getAddress());
        // The two values are joined with no separator, for example 120 and a unit of "kg" give
        // "120kg".
        tvQuantity.setText(safeProduction.getDayQuantity() + safeProduction.getUnit());
        // Each "|" becomes "、", so "A|B" shows as "A、B".
        tvType.setText(safeProduction.getOperate().replace("|","、"));
        // A blank date leaves whatever text the view already had.
        if(safeProduction.getCheckDate().trim().length()>0)tvDate.setText(safeProduction.getCheckDate());
        tvContent.setText(safeProduction.getOtherQuestion());
        tvDeadline.setText(safeProduction.getTerm());

        List<Checker> checkerList = safeProduction.getCheckerList();
        // Clearing first means a reload, such as the one after confirming, does not append the
        // checkers a second time.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkerList);

        // 当前登录人在监督员列表中且未确认时显示确认按钮
        Checker c = Stream.of(checkerList).filter(it -> it.getUserGuid().equals(AppContext.getInstance().getLoginUser().getEmployeeId()))
                .findFirst()
                .orElse(null);
        // A matching checker whose status is true hides the confirm button, a matching one that is
        // not yet true shows it, and with no match it stays hidden.
        if(c!=null){
            if(StringUtils.isTrue(c.getStatus())){
                setGone(R.id.btn_sure);
            }else{
                setVisibility(R.id.btn_sure);
            }
        }else{
            setGone(R.id.btn_sure);
        }

        // The report download is offered only when the record status is "1".
        if(safeProduction.getStatus().equals("1")){
            setVisibility(R.id.btn_download);
        }else{
            setGone(R.id.btn_download);
        }

        List<SafeProductionItem> items = safeProduction.getCheckList();
        checkGroups.clear();
        // Top-level items have parent guid "0" and are sorted by sortNo, and each gets as children
        // the items whose parent guid equals its checkGuid, also sorted. For example, top items A
        // (guid g1, sort 2) and B (guid g2, sort 1) plus item c with parent g1 give the groups B
        // with no children and then A with [c]. An item whose parent is itself a child appears in
        // no group.
        Stream.of(items)
                .filter(it -> it.getCheckItemParentGuid().equals("0"))
                .sortBy(SafeProductionItem::getSortNo)
                .forEach(it -> {
                    SafeCheckGroupEntity group = new SafeCheckGroupEntity();
                    group.setTitle(it.getCheckContent());
                    ArrayList<SafeProductionItem> children = (ArrayList<SafeProductionItem>) Stream.of(items)
                            .filter(child -> child.getCheckItemParentGuid().equals(it.getCheckGuid()))
                            .sortBy(SafeProductionItem::getSortNo)
                            .collect(Collectors.toList());

                    group.setChildren(children);
                    checkGroups.add(group);
                });

        // One full refresh after the whole group list has been rebuilt.
        mAdapter.notifyDataSetChanged();

        // A non-blank signature URL is loaded into ivEscort, with a fallback image if loading
        // fails, and the signature area is shown; otherwise that area is hidden.
        if(safeProduction.getSign().trim().length()>0){
            Glide.with(getContext()).load(safeProduction.getSign())
                    .asBitmap().centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        }else{
            setGone(R.id.layout_sign);
        }

        //登录人员是录入人且状态为未确认时可以修改，删除
        if(safeProduction.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())&&safeProduction.getStatus().equals("0")){
            // Delete and update are shown together, only for the record's editor while the status
            // is "0".
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_update);
        }else{
            setGone(R.id.btn_del);
            setGone(R.id.btn_update);
        }

    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void toDownLoad(SuperviseReport superviseReport) {

        ApkModel apk = new ApkModel();
        apk.name = tvTitle.getText().toString();
        // The name relies on tvTitle having been filled by showData; for example a title "X" and a
        // format "pdf" give "X.pdf".
        apk.fileName = tvTitle.getText().toString() + "." + superviseReport.getFormat();
        apk.url = superviseReport.getUrl().toString();

        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apk);

        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public void onClick(View v) {
        // Download, delete and confirm go through the presenter, which acts on the guid it stored
        // at load time; update opens the edit screen with checkGuid.
        switch (v.getId()) {
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid",checkGuid);
                SlaughterHouseSafeProductSuperviseEditActivity.show(getActivity(),bundle);
                break;
            case R.id.btn_del:
                mPresenter.del();
                break;
            case R.id.btn_sure:
                mPresenter.confirmSafeResults();
                break;
        }
    }

    @Override
    public void showSuccess() {
        // A successful confirmation closes the host activity.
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
    public void showWaitDialog(int message) {
        String str = getResources().getString(message);
        // The dialog is created once with the first message, and later calls show that same dialog
        // without passing it their own message.
        if (mDialog == null) mDialog = DialogHelper.getProgressDialog(getActivity(), str);
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Dismissal is skipped when the dialog was never created or is not showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
