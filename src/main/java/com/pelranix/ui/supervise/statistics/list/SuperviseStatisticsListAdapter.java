/*
 * Renders each statistics item as a row showing its name, address, app-side check count and web
 * upload count. The base general adapter handles the rest; this class only creates and fills the
 * default row type.
 */
package com.pelranix.ui.supervise.statistics.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.SuperviseStatisticsItem;

class SuperviseStatisticsListAdapter extends
        BaseGeneralRecyclerAdapter<SuperviseStatisticsItem> {
    private View.OnClickListener mCommentListener;


    SuperviseStatisticsListAdapter(Callback callback) {
        super(callback, 2);
    }


    void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new AddressBookViewHolder(mInflater.inflate(R.layout.item_list_supervise_statistics,
                parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SuperviseStatisticsItem item, int position) {
        AddressBookViewHolder mHolder = (AddressBookViewHolder) holder;
        mHolder.mTitle.setText(item.getName());
        mHolder.mAddress.setText(item.getAddress());
        mHolder.mCount.setText("app端督查：" + item.getCount()+"次");
        // The parse only tests whether the web count is an integer string. null, "" or any other
        // non-number makes parseInt throw, and the row shows the placeholder text instead. For
        // example, "12" shows the count and "" shows the placeholder.
        try {
            // only checks that the web count is numeric
            Integer.parseInt(item.getWebCount());
            mHolder.mWebCount.setText("电脑端上传：" + item.getWebCount()+"次");
        } catch (Exception e) {
            mHolder.mWebCount.setText("电脑端上传数据正在整合");
        }
    }


    /**
     * Holds the row's four text views, looked up once for each inflated row.
     */
    private static class AddressBookViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mAddress;
        TextView mCount;
        TextView mWebCount;

        AddressBookViewHolder(View parent) {
            super(parent);
            mTitle = parent.findViewById(R.id.tv_title);
            mAddress = parent.findViewById(R.id.tv_address);
            mCount = parent.findViewById(R.id.tv_count);
            mWebCount = parent.findViewById(R.id.tv_web_count);
        }
    }


}
