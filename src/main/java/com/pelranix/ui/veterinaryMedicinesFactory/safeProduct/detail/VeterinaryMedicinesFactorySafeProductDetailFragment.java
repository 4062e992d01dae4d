/*
 * Shows one safe-production form and offers the actions on it. The presenter calls showData with
 * the loaded form. showData fills the header texts and the checker list, and turns the flat check
 * items into groups for the grouped adapter. It also picks which buttons appear, based on the
 * logged-in employee and the form status. Button clicks come through the ViewBinding listeners
 * into onClick, which forwards them to the presenter or opens the edit screen. The presenter's
 * success callbacks close the host activity.
 */
package com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.detail;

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
import com.pelranix.ui.veterinaryMedicinesFactory.safeProduct.edit.VeterinaryMedicinesFactorySafeProductSuperviseEditActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VeterinaryMedicinesFactorySafeProductDetailFragment extends BaseMvpFragment<VeterinaryMedicinesFactorySafeProductDetailContract.Presenter>
        implements VeterinaryMedicinesFactorySafeProductDetailContract.View, View.OnClickListener, BaseGeneralRecyclerAdapter.Callback {

    /**
     * These view fields are assigned by the ViewBinding class, not by this fragment. They are null
     * before binding and after unbind.
     */
    RecyclerView mRecyclerView;

    RecyclerView mRVchecker;

    TextView tvTitle;

    TextView tvAddress;

    TextView tvDate;

    TextView tvCheckCode;

    TextView tvRectificationContent;

    TextView tvEscort;

    TextView tvContent;

    ImageView ivEscort;

    RelativeLayout layoutSign;

    LinearLayout ll_action;

    private SafeCheckGroupedListAdapter mAdapter;
    /**
     * 通过Item的size决定一共有多少可以展开的条目
     */
    private ArrayList<SafeCheckGroupEntity> checkGroups = new ArrayList<>();

    /**
     * Id of the check record from the last showData. btn_update passes it as "guid" to the edit
     * screen.
     */
    private String checkGuid;

    private CheckerListAdapter checkerListAdapter;


    public static VeterinaryMedicinesFactorySafeProductDetailFragment newInstance() {
        return new VeterinaryMedicinesFactorySafeProductDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_veterinary_medicines_factory_safe_detail;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(android.view.View root) {
        super.initWidget(root);

        // Both layout managers refuse vertical scrolling, so neither list scrolls on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerView.setAdapter(mAdapter = new SafeCheckGroupedListAdapter(getContext(), checkGroups));

        mRVchecker.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This fragment is passed as the adapter's click callback.
        mRVchecker.setAdapter(checkerListAdapter = new CheckerListAdapter(this));


    }

    @Override
    public void showNetworkError(int result) {

    }

    @Override
    public void showData(SafeProduction data) {

        // Stores the id first so the update button always opens the record currently shown.
        checkGuid = data.getCheckGuid();

        tvTitle.setText(data.getEnterpriseName()); // 标题
        tvCheckCode.setText(data.getCode());
        tvAddress.setText(data.getAddress());
        tvRectificationContent.setText(data.getRectify()); // 整改事项
        // 时间

        if (data.getCheckDate().trim().length() > 0)
            tvDate.setText(data.getCheckDate());

        tvContent.setText(data.getOtherQuestion());


        List<Checker> checkerList = data.getCheckerList();
        // Clearing before adding lets a reload after confirmation replace the rows instead of
        // appending duplicates.
        checkerListAdapter.clear();
        checkerListAdapter.addItems(checkerList);

        // Finds the checker whose userGuid equals the logged-in employee id. If the id appears
        // more than once, findFirst takes the first match.
        Checker find = Stream.of(checkerList).filter(value -> value.getUserGuid().equals(AppContext.getInstance().getLoginUser().getEmployeeId())).findFirst().orElse(null);

        // btn_sure is visible only when the current user is a listed checker and
        // StringUtils.isTrue rejects their status. A user who is not listed, or whose status
        // passes isTrue, gets no confirm button.
        if (find != null) {
            if (StringUtils.isTrue(find.getStatus())) {
                setGone(R.id.btn_sure);
            } else {
                setVisibility(R.id.btn_sure);
            }
        } else {
            setGone(R.id.btn_sure);
        }

        // The report download is offered only for form status "1".
        if (data.getStatus().equals("1")) {
            setVisibility(R.id.btn_download);
        } else {
            setGone(R.id.btn_download);
        }


        // Builds two levels from the flat list. Items whose parent guid is "0" become groups,
        // sorted by sortNo. Each group's children are the items whose parent guid equals that
        // group's checkGuid, also sorted. Example: A(parent 0, sort 2), B(parent 0, sort 1) and
        // C(parent = A's guid) give groups B then A, with C under A.
        List<SafeProductionItem> checkList = data.getCheckList();
        checkGroups.clear();
        Stream.of(checkList).filter(value -> value.getCheckItemParentGuid().equals("0"))
                .sortBy(value -> value.getSortNo())
                .forEach(
                        value -> {
                            SafeCheckGroupEntity entity = new SafeCheckGroupEntity();

                            entity.setTitle(value.getCheckContent()); // 标题

                            // The cast requires Collectors.toList to return an ArrayList, because
                            // setChildren takes that type.
                            entity.setChildren(
                                    (ArrayList<SafeProductionItem>) Stream.of(checkList).filter(value3 -> value3.getCheckItemParentGuid().equals(value.getCheckGuid()))
                                            .sortBy(value4 -> value4.getSortNo())
                                            .collect(Collectors.toList())
                            );

                            checkGroups.add(entity); // 添加分组

                        }
                );


        // One full refresh, made after every group has been rebuilt.
        mAdapter.notifyDataSetChanged();

        // 签名
        if (data.getSign().trim().length() > 0) {
            // Loads the sign as a center-cropped bitmap and shows ic_split_graph if the load
            // fails. The whole layout_sign block is shown only when the sign string is not blank.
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

        // 如果当前用户是该条数据的填写人且状态为0，则展示删除和修改按钮
        if (data.getEditorId().equals(AppContext.getInstance().getLoginUser().getEmployeeId())
                && data.getStatus().equals("0")) {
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

    /**
     * The file is named after the title currently on screen plus the report format as an
     * extension; for example title X and format pdf give "X.pdf". It therefore relies on showData
     * having set tvTitle.
     */
    @Override
    public void toDownLoad(SuperviseReport apk) {
        ApkModel apkModel = new ApkModel();
        apkModel.name = tvTitle.getText().toString();
        apkModel.fileName = tvTitle.getText().toString() + "." + apk.getFormat();
        apkModel.url = apk.getUrl().toString();

        Bundle bundle = new Bundle();
        bundle.putSerializable("apk", apkModel);

        UIHelper.showDownload(getContext(), bundle);
    }

    @Override
    public void onClick(View v) {
        // del, download and sure go to the presenter. update opens the edit screen with checkGuid.
        switch (v.getId()) {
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
                bundle.putString("guid", checkGuid);
                VeterinaryMedicinesFactorySafeProductSuperviseEditActivity.show(getActivity(), bundle);
                break;


        }
    }

    @Override
    public void showSuccess() {
        // Confirming and deleting both end by closing the host activity.
        getActivity().finish();
    }

    @Override
    public void showDelSuccess() {
        getActivity().finish();
    }

    private Dialog mDialog;


    @Override
    public Date getSystemTime() {
        // Returns the device's current time.
        return new Date();
    }

    @Override
    public void showWaitDialog(int id) {
        String text = getResources().getString(id);
        // The dialog is built only on the first call and then reused. The text given on later
        // calls is therefore ignored.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), text);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // The guard makes a hide call harmless when no dialog was created or the dialog is already
        // closed.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }
}
