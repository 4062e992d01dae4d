/*
 * Lets the user set their own duty status and see the statuses of their department and of the
 * people they follow. A status change comes from either the drag chooser or a floating menu
 * button, and both send a code from "1" to "6" through the presenter's submit. The presenter
 * pushes back the current status to showData, the department list to showList and the followed
 * list to showFollowList. Tapping cancel on a followed row asks the presenter to unfollow, and the
 * follow text opens the organisation duty list. mPresenter is set by DutyPresenter's constructor.
 */
package com.pelranix.ui.duty.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseMvpFragment;
import com.pelranix.bean.DutyInfo;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.widget.MyListView;
import com.pelranix.ui.duty.orgList.OrgDutyListActivity;
import com.xuezj.dragchooselibrary.view.DragChooseView;

import java.util.List;

public class DutyFragment extends BaseMvpFragment<DutyContract.Presenter> implements DutyContract.View, View.OnClickListener {

    private static final int REC_REQUESTCODE = 100;
    @BindView(R.id.fa_menu)
    FloatingActionMenu mFloatingActionMenu;
    @BindView(R.id.list_view_dept)
    MyListView listViewDept;
    @BindView(R.id.list_view_follow)
    MyListView listViewFollow;
    @BindView(R.id.drag_view)
    DragChooseView dragChooseView;


    /**
     * Created on the first showWaitDialog with that call's message and reused afterwards. Later
     * messages are not applied to it.
     */
    private ProgressDialog mDialog;
    private Context mContext;
    private DutyAdapter deptAdapter;
    private FollowListAdapter followAdapter;

    public static DutyFragment newInstance() {
        return new DutyFragment();
    }

    @Override
    protected void initData() {
        super.initData();

    }
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mContext = getContext();
        deptAdapter = new DutyAdapter();
        followAdapter = new FollowListAdapter();
        listViewDept.setAdapter(deptAdapter);
        listViewFollow.setAdapter(followAdapter);

        // Chooser positions 0 to 5 follow this label order, which matches the adapters' segments.
        dragChooseView.setTextData("在岗", "开会", "外出", "出差", "请假", "其他");
        dragChooseView.addOnChooseItemListener(new DragChooseView.OnChooseItemListener() {
            @Override
            public void chooseItem(int position, String content) {
                // position is zero-based, so adding 1 gives the submitted code. For example,
                // picking the third label sends "3", the same code fab_out sends in onClick.
                mPresenter.submit(String.valueOf(position+1));

            }
        });
        // follow does nothing here. Only removal is acted on, and the adapter only fires it for
        // rows whose follow flag is "1".
        followAdapter.setFollowListener(new FollowListAdapter.onFollowListener() {
            @Override
            public void follow(int position, String code) {

            }

            @Override
            public void removeFollow(int position, String code) {
                mPresenter.removeFollow(code);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_duty_edit;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError(int resid) {

    }

    @Override
    public void showWaitDialog(int resid) {
        // resid must be a string resource. The presenter passes R.string.progress_submit.
        String message = getResources().getString(resid);
        if (mDialog == null) {
            mDialog = DialogHelper.getProgressDialog(getActivity(), message);
        }
        mDialog.show();
    }
    @Override
    public void hideWaitDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showData(DutyInfo detail) {
        // A null detail leaves the chooser unchanged.
        if(detail == null){
            return;
        }
        String type = detail.getType();
        // Uses the same first-substring-wins mapping as the adapters, moving the chooser to the
        // user's current status.
        if(type.indexOf("在岗") > -1) {
            dragChooseView.setSelectItem(0);
        }else if(type.indexOf("开会") > -1) {
            dragChooseView.setSelectItem(1);
        }else if(type.indexOf("外出") > -1){
            dragChooseView.setSelectItem(2);
        }else if(type.indexOf("出差") > -1){
            dragChooseView.setSelectItem(3);
        }else if(type.indexOf("请假") > -1){
            dragChooseView.setSelectItem(4);
        }else if(type.indexOf("其他") > -1){
            dragChooseView.setSelectItem(5);
        }

    }

    @Override
    public void showList(List<DutyInfo> list) {
        // Clearing first means a null list leaves the department list empty, not stale.
        deptAdapter.clear();
        if(list == null){
            return;
        }
        deptAdapter.clear();
        deptAdapter.addData(list);

    }

    @Override
    public void showFollowList(List<DutyInfo> list) {
        // As with showList, a null list ends with an empty followed list.
        followAdapter.clear();
        if(list == null){
            return;
        }

        followAdapter.addData(list);
    }


    @OnClick({R.id.fab_duty, R.id.fab_meet, R.id.fab_out, R.id.fab_business, R.id.fab_leave, R.id.fab_other, R.id.tv_follow})
    @Override
    public void onClick(View v) {
        // "0" marks a click that is not a status button. In that case, such as tv_follow, the
        // click only navigates and nothing is submitted.
        String type = "0";
        switch (v.getId()) {
            case R.id.fab_duty:
                type = "1";
                break;
            case R.id.fab_meet:
                type = "2";
                break;
            case R.id.fab_out:
                type = "3";
                break;
            case R.id.fab_business:
                type = "4";
                break;
            case R.id.fab_leave:
                type = "5";
                break;
            case R.id.fab_other:
                type = "6";
                break;
            case R.id.tv_follow:
                OrgDutyListActivity.show(getActivity());
                break;
            default:
                break;
        }
        if(!type.equals("0")) {
            mPresenter.submit(type);
            // Toggles the floating menu after a status has been sent.
            mFloatingActionMenu.toggle(false);
        }
    }
}
