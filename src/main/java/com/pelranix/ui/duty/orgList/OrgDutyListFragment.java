/*
 * Shows the duty list in a MyListView through OrgDutyListAdapter and turns the adapter's follow
 * taps into presenter calls. A follow change flips the item's flag and redraws the list before the
 * request is sent. showList replaces all items each time. One progress dialog is created on first
 * use and then reused. mPresenter is set when the presenter's constructor calls setPresenter.
 */
package com.pelranix.ui.duty.orgList;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.DutyInfo;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.MyListView;

import java.util.List;

/**
 * 单位值班列表碎片页面
 */
public class OrgDutyListFragment extends BaseMvpFragment<OrgDutyListContract.Presenter>
        implements OrgDutyListContract.View, View.OnClickListener {

    private static final int REC_REQUESTCODE = 100;
    /**
     * Assigned by id from the layout when the fragment's views are bound; initWidget needs it to
     * be non-null.
     */
    MyListView listViewDept;

    private OrgDutyListAdapter deptAdapter;

    private ProgressDialog mDialog;
    private Context mContext;

    /**
     * 文字提示
     *
     * @param resId
     */
    @Override
    public void showWaitDialog(int resId) {
        String resStr = getResources().getString(resId);
        // The dialog is built only once, with the first message. For example, showWaitDialog(a)
        // followed by showWaitDialog(b) still shows the text of a.
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), resStr);
        }
        mDialog.show();
    }

    @Override
    public void hideWaitDialog() {
        // Calling this before any showWaitDialog, or while the dialog is hidden, does nothing.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    public static OrgDutyListFragment newInstance() {
        return new OrgDutyListFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_duty_list;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mContext = getContext();

        deptAdapter = new OrgDutyListAdapter();
        //设置适配器
        listViewDept.setAdapter(deptAdapter);
        deptAdapter.setFollowListener(new OrgDutyListAdapter.onFollowListener() {
            @Override
            public void follow(int position, String code) {
                // The flag is set first and the list notified, so the row rebinds with the
                // opposite label and callback before the presenter sends the request.
                deptAdapter.getData().get(position).setFollow("1");
                deptAdapter.notifyDataSetChanged();
                mPresenter.follow(code);
            }

            @Override
            public void removeFollow(int position, String code) {
                // Setting the flag to "0" sends the row to the follow branch of getRealView on the
                // next bind.
                deptAdapter.getData().get(position).setFollow("0");
                deptAdapter.notifyDataSetChanged();
                mPresenter.removeFollow(code);
            }
        });
    }


    @Override
    public void showList(List<DutyInfo> deptBeen) {
        // Clearing before the null check means a null result empties the list instead of leaving
        // the old items in place.
        deptAdapter.clear();
        if (deptBeen == null)
            return;
        deptAdapter.addData(deptBeen);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showNetworkError(int strResId) {
    }

}
