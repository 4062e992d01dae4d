/*
 * Shows every BasisMenuItem as a vertical list with dividers and decides what each tap does. A tap
 * on position 3 starts a separate app, identified by a hard-coded package name, if it is
 * installed. If it is not installed, the tap shows a confirm dialog. The dialog's listener reads a
 * download address from AppContext and opens it with an ACTION_VIEW intent. A tap on any other
 * position opens the activity class stored on the matching enum constant, through UIHelper.
 */
package com.pelranix.ui.basisMenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.DividerItemDecoration;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.utils.UIHelper;

/**
 * 基础菜单列表fragment
 */
public class BasisMenuFragment extends BaseFragment {
    /**
     * 创建实例
     */
    public static BasisMenuFragment newInstance() {
        return new BasisMenuFragment();
    }


    private BasisMenuItemAdapter mAdapter;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;


    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mAdapter = new BasisMenuItemAdapter(BasisMenuItem.values());
        // This second values() call returns an array in the same order as the one given to the
        // adapter, so a clicked position picks the same constant that was bound to that row.
        final BasisMenuItem[] items = BasisMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        mAdapter.setOnItemClickListener(new BasisMenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                // Position 3 is MAP, the only constant whose clz is null, so it is handled here
                // instead of by the class lookup below. The check goes by position, so reordering
                // the enum changes which row reaches this branch.
                if (position == 3) {
                    //运输APP时做的判断
                    if (TDevice.isAppInstalled(getContext(), "com.zowiesoft.gxanimaltransport")) {
                        TDevice.doStartApplicationWithPackageName(getContext(), "com.zowiesoft.gxanimaltransport");
                    } else {
                        DialogHelper.getConfirmDialog(getContext(), "提示", "您没有安装广西生猪运输APP,请下载安装", "下载",
                                "取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The address is read under the key "gxanimaltransport",
                                        // with an empty default. An empty result shows a toast
                                        // instead of starting an intent.
                                        String downloadUrl = AppContext.get("gxanimaltransport", "");
                                        if (!StringUtils.isEmpty(downloadUrl)) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri url = Uri.parse(downloadUrl);
                                            intent.setData(url);
                                            startActivity(intent);
                                        } else {
                                            AppContext.showToast("获取下载地址失败，请联系管理员");
                                        }
                                    }
                                })
                                .show();
                    }

                } else {
                    // The index comes from the adapter's click listener, which passes the holder's
                    // adapter position unchanged.
                    UIHelper.showActivityItem(getContext(), items[position].getClz());
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }

}
