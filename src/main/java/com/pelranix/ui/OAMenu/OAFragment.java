/*
 * Shows the office menu as a fixed three-column grid of every OAItem value and opens the chosen
 * module on tap. The item's idx decides the action: idx 4 reads an "exam" address from AppContext
 * and, after a confirm dialog, opens it in the browser; idx 0 and 1 open only when the user's area
 * code is "450000"; any other idx opens the item's activity class directly. mRecyclerView is
 * filled in by OAFragment_ViewBinding from R.id.recyclerView.
 */
package com.pelranix.ui.OAMenu;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.fragments.BaseFragment;
import com.pelranix.comm.utils.DialogHelper;
import com.pelranix.comm.utils.StringUtils;
import com.pelranix.comm.utils.UIHelper;

public class OAFragment extends BaseFragment implements View.OnClickListener {

    protected RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    protected OAItemAdapter mAdapter;

    public static OAFragment newInstance() {
        return new OAFragment();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The array is final so the click handler can map an adapter position straight to its enum
        // constant; the order follows the enum declaration.
        final OAItem[] items = OAItem.values();
        mAdapter = new OAItemAdapter(items);

        // Three columns; returning false from canScrollVertically stops the grid from scrolling
        // vertically on its own.
        mLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OAItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // 4：外部链接，0/1：仅限自治区级单位的模块
                if (items[position].getIdx() == 4) {
                    final String url = AppContext.get("exam", "");
                    // An empty address shows a toast and returns before any dialog is built.
                    if (StringUtils.isEmpty(url)) {
                        AppContext.showToast("无效地址");
                        return;
                    }
                    // Nothing is opened until the user confirms; cancel only dismisses the dialog.
                    AlertDialog.Builder confirmDialog = DialogHelper.getConfirmDialog(getActivity(), "提示",
                            "此链接将跳转至浏览器,是否打开?");
                    confirmDialog.setNegativeButton(R.string.cancle,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    confirmDialog.setPositiveButton("打开",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    UIHelper.openBrowser(getActivity(), url);
                                }
                            });
                    confirmDialog.show();
                } else if (items[position].getIdx() == 0 || items[position].getIdx() == 1) {
                    final String areaCode = AppContext.getInstance().getLoginUser().getAreaCode();
                    // The area code is trimmed before the comparison, so " 450000 " passes; an
                    // empty code fails and gets the toast instead of the activity.
                    if (!StringUtils.isEmpty(areaCode) && areaCode.trim().equals("450000")) {
                        UIHelper.showActivityItem(getContext(), items[position].getClz());
                    } else {
                        AppContext.showToast("此模块本市县级单位尚未独立开发流程，无法运行！");
                        return;
                    }
                } else {
                    UIHelper.showActivityItem(getContext(), items[position].getClz());
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oa;
    }

    @Override
    public void onClick(View v) {

    }
}
