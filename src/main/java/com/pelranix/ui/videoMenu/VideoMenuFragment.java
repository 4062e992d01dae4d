/*
 * Lists every VideoMenuItem constant in a vertical RecyclerView with dividers and reacts to taps
 * by position. The first two rows only show a notice dialog. The third row opens the address
 * stored under "recorder" in the browser after the user confirms. Every other row starts the
 * activity class its item returns from getClz. Positions therefore follow the declaration order of
 * VideoMenuItem.
 */
package com.pelranix.ui.videoMenu;

import android.content.DialogInterface;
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
import com.pelranix.comm.utils.UIHelper;

public class VideoMenuFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    /**
     * adapter
     */
    private VideoMenuItemAdapter mAdapter;
    /**
     * 布局管理器
     */
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basics;
    }

    public static VideoMenuFragment newInstance() {
        return new VideoMenuFragment();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mAdapter = new VideoMenuItemAdapter(VideoMenuItem.values());
        // Each values() call returns a new array in declaration order, so this array and the
        // adapter's array agree index by index.
        final VideoMenuItem[] items = VideoMenuItem.values();
        mLayoutManager = new LinearLayoutManager(getContext());
        // The cast holds because the field was just assigned a LinearLayoutManager.
        mRecyclerView.setLayoutManager((LinearLayoutManager) mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getContext(), 1));
        mAdapter.setOnItemClickListener(new VideoMenuItemAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, long itemId) {
                //第1、2项
                if (position == 0 || position == 1) {

                    // The return after showing the dialog stops these rows from reaching the
                    // activity launch at the end.
                    DialogHelper.getConfirmDialog(getContext(), "提示", "网络测试中...", "", "关闭", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                    return;
                }
                if (position == 2) {
                    // The address is read at tap time, so a value stored after the menu opened is
                    // still used.
                    final String str = AppContext.get("recorder", "");
                    // An empty address gets a toast and no dialog.
                    if (StringUtils.isEmpty(str)) {
                        AppContext.showToast("无效地址");
                        return;
                    }
                    DialogHelper.getConfirmDialog(getContext(), "提示", "此链接将跳转至浏览器,是否打开?", "打开", "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // str is final so this listener can capture it; the browser opens only
                            // from this button.
                            UIHelper.openBrowser(getActivity(), str);
                        }
                    }).show();
                    return;
                }
                // Reached for positions 3 and above; tapping position 4 starts items[4].getClz().
                UIHelper.showActivityItem(getContext(), items[position].getClz());
            }
        });
    }

}
