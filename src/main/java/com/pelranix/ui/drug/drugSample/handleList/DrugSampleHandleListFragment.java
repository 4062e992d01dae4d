/*
 * Lists the drug samples waiting to be handled, on top of BaseListFragment. getListAdapter
 * supplies an adapter that shows the company, sampling date and editor for each row. onItemClick
 * hands the tapped item's guid and an action flag to DrugSampleDetailActivity.
 */
package com.pelranix.ui.drug.drugSample.handleList;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.ListBaseAdapter;
import com.pelranix.base.fragments.BaseListFragment;
import com.pelranix.bean.DrugSampleItem;
import com.pelranix.ui.drug.drugSample.detail.DrugSampleDetailActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Lists the drug samples to handle; a tap opens the sample's detail, with the confirm action when
 * the sample is submitted (status "2").
 */
public class DrugSampleHandleListFragment extends BaseListFragment<DrugSampleHandleListContract.Presenter, DrugSampleItem>
        implements DrugSampleHandleListContract.View {

    public static DrugSampleHandleListFragment newInstance() {
        return new DrugSampleHandleListFragment();
    }

    @Override
    protected ListBaseAdapter<DrugSampleItem> getListAdapter() {
        return new DrugSampleHandleListAdapter();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DrugSampleItem item = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("guid", String.valueOf(item.getGuid()));
        // The flag is derived from the status. For example, status "2" sends action "1", and
        // status "1" or any other value sends "0".
        bundle.putString("action", "2".equals(item.getStatus()) ? "1" : "0");
        DrugSampleDetailActivity.show(getContext(), bundle);
    }

    @Override
    public void showNoMore() {
    }

    @Override
    public void showNetworkError(int strId) {
    }

    static class DrugSampleHandleListAdapter extends ListBaseAdapter<DrugSampleItem> {

        /**
         * The adapter gets no activity, so it uses the application context.
         */
        DrugSampleHandleListAdapter() {
            mContext = AppContext.getInstance();
        }

        @Override
        protected View getRealView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated when there is no recycled view, or when the recycled view
            // carries no holder in its tag.
            if (convertView == null || convertView.getTag() == null) {
                // Inflating with a null parent means the root layout params from the XML are not
                // applied.
                convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_list_charge_handle, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DrugSampleItem item = mDatas.get(position);
            holder.mTitle.setText(item.getCompanyName());
            // The sampling date and editor are shown with fixed Chinese label prefixes.
            holder.mCheckTime.setText("抽样日期:" + item.getCollectTime());
            holder.mEditor.setText("填报人员:" + item.getEditor());
            // The state icon in the shared row layout is hidden for every row of this list.
            holder.imState.setVisibility(View.GONE);
            return convertView;
        }

        static class ViewHolder {
            @BindView(R.id.tv_title)
            TextView mTitle;
            @BindView(R.id.tv_check_time)
            TextView mCheckTime;
            @BindView(R.id.tv_editor)
            TextView mEditor;
            @BindView(R.id.iv_state)
            ImageView imState;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
