/*
 * Shows one safe-production inspection record and the actions on it. The presenter calls showData
 * with the loaded SafeProduction, which fills the header text views, refills the checker list,
 * rebuilds the grouped check items and decides which action buttons the logged-in user sees.
 * Button clicks go back to the presenter or open the edit screen. checkGuid and the shared
 * checkGroups list carry state from showData to the later actions and to the grouped adapter.
 */
package com.pelranix.ui.feedMill.safeProduct.detail;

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
import com.pelranix.ui.feedMill.safeProduct.edit.FeedMillSafeProductSuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class FeedMillSafeProductDetailFragment extends BaseMvpFragment<FeedMillSafeProductDetailContract.Presenter> implements FeedMillSafeProductDetailContract.View,
        View.OnClickListener,
        BaseGeneralRecyclerAdapter.Callback {


    /**
     * Set by showData and sent to the edit screen by btn_update; it stays null until a record has
     * loaded.
     */
    private String checkGuid;

    private SafeCheckGroupedListAdapter mAdapter;
    /**
     * Passed to mAdapter at creation; showData clears and refills this same list before calling
     * notifyDataSetChanged.
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups = new ArrayList<>();
    /**
     * Created on the first showWaitDialog and reused afterwards, so its message stays the one from
     * that first call.
     */
    private Dialog mDialog;

    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.recyclerview_checker)
    RecyclerView mRVchecker;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_person)
    TextView tvPerson;

    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;

    @BindView(R.id.tv_enterprise_type)
    TextView tvEnterpriseType;

    @BindView(R.id.tv_license)
    TextView tvLicenseKey;

    @BindView(R.id.tv_escort)
    TextView tvEscort;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_deadline)
    TextView tvDeadline;

    @BindView(R.id.iv_escort)
    ImageView ivEscort;

    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    private CheckerListAdapter checkerListAdapter;

    public static FeedMillSafeProductDetailFragment newInstance() {
        return new FeedMillSafeProductDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_mill_safe_detail;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Vertical scrolling is turned off for both lists, so neither list scrolls by itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mAdapter = new SafeCheckGroupedListAdapter(getContext(), checkGroups);
        mRecyclerView.setAdapter(mAdapter);

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        checkerListAdapter = new CheckerListAdapter(this);
        mRVchecker.setAdapter(checkerListAdapter);
    }

    @Override
    public void showData(SafeProduction data) {
        checkGuid = data.getCheckGuid();
        tvTitle.setText(data.getEnterpriseName());
        tvCheckCode.setText(data.getCode());
        tvPerson.setText(data.getDirector());
        tvTel.setText(data.getTel());
        tvAddress.setText((data.getAddress()));
        tvLicenseKey.setText((data.getLicenseNumber()));
        // Operate holds values separated by '|'. Each separator is shown as '、', so "a|b" becomes
        // "a、b".
        tvEnterpriseType.setText(data.getOperate().replace("|", "、"));
        // A blank check date leaves tvDate unchanged, so it keeps any text it already had from the
        // layout or an earlier record.
        if(data.getCheckDate().trim().length() > 0)
          tvDate.setText((data.getCheckDate()));
        tvContent.setText((data.getOtherQuestion()));
        tvDeadline.setText((data.getTerm()));

        List<Checker> checkerList = data.getCheckerList();
        checkerListAdapter.clear();

        checkerListAdapter.addItems(checkerList);

        // Finds the current user's own checker entry by comparing each checker's user guid with
        // the logged-in employee id; the first match wins.
        Checker checker = Stream.of(checkerList)
                .filter(item -> item.getUserGuid().equals(AppContext.getInstance().getLoginUser().getEmployeeId())).findFirst().orElse(null);

        // btn_sure shows only when the user is among the checkers and StringUtils.isTrue rejects
        // that checker's status; in every other case it is hidden.
        if(checker != null) {
            if (StringUtils.isTrue(checker.getStatus())) {
                setGone(R.id.btn_sure);
            } else {
                setVisibility(R.id.btn_sure);
            }
        } else {
            setGone(R.id.btn_sure);
        }


        if(data.getStatus().equals("1")) {
            setVisibility(R.id.btn_download);
        } else {
            setGone(R.id.btn_download);
        }

        List<SafeProductionItem> mCheckList = data.getCheckList();

        // Builds two levels from the flat check list. Items whose parent guid is "0" become group
        // titles in sortNo order. Each group's children are the items whose parent guid equals
        // that top item's checkGuid, also sorted by sortNo. For example, top item A plus two items
        // with parent A give one group with two children. Items whose parent matches no top item
        // are left out.
        checkGroups.clear();
        Stream.of(mCheckList)
                .filter(item -> item.getCheckItemParentGuid().equals("0")).sortBy(item -> item.getSortNo()).forEach(item -> {
                    SafeCheckGroupEntity entity = new SafeCheckGroupEntity();
                    entity.setTitle(item.getCheckContent());
                    entity.setChildren((ArrayList<SafeProductionItem>) Stream
                            .of(mCheckList)
                            .filter(item1 -> item1.getCheckItemParentGuid().equals(item.getCheckGuid())).sortBy(item1 -> item1.getSortNo()).collect(Collectors.toList()));
                    checkGroups.add(entity);
                });
        mAdapter.notifyDataSetChanged();

        // With a non-empty sign URL, the image is loaded into ivEscort, with a fallback image on
        // error, and the sign layout is shown; a blank value hides the whole sign layout.
        if (data.getSign().trim().length() > 0) {
            Glide.with(getContext())
                    .load(data.getSign())
                    .asBitmap()
                    .centerCrop()
                    .error(R.mipmap.ic_split_graph)
                    .into(ivEscort);
            setVisibility(R.id.layout_sign);
        } else {
            setGone(R.id.layout_sign);
        }

        // Delete and update appear only for the user recorded as editor and only while the status
        // is "0". With status "1" the download button shows instead, so a record never offers both
        // editing and download.
        if(data.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId()) &&
                data.getStatus().equals("0")) {
            setVisibility(R.id.btn_del);
            setVisibility(R.id.btn_update);
        } else {
            setGone(R.id.btn_del);
            setGone(R.id.btn_update);
        }
    }

    @Override
    public void showMessage(String msg) {
        AppContext.showToast(msg);
    }

    @Override
    public void toDownLoad(SuperviseReport mSuperviseReport) {
        // The download entry is named after the displayed enterprise name, with the report's
        // format as the extension: title "X" and format "pdf" give "X.pdf".
        ApkModel model = new ApkModel();

        model.name = tvTitle.getText().toString();
        model.fileName = model.name + "." + mSuperviseReport.getFormat();
        model.url = mSuperviseReport.getUrl().toString();

        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", model);

        UIHelper.showDownload(getContext(), bundle);
    }

    @OnClick({R.id.btn_download, R.id.btn_update, R.id.btn_del, R.id.btn_sure})
    @Override
    public void onClick(View v) {
        // Each action button maps to one presenter call, except btn_update, which opens the edit
        // screen with the record's checkGuid under "guid".
        switch (v.getId()) {
            case R.id.btn_download:
                mPresenter.getSuperviseReport();
                break;
            case R.id.btn_update:
                Bundle bundle = new Bundle();
                bundle.putString("guid", checkGuid);
                FeedMillSafeProductSuperviseEditActivity.show(getActivity(), bundle);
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
    public void showNetworkError(int type) {

    }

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
    public void showWaitDialog(int messageRes) {
        String message = getResources().getString(messageRes);

        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
