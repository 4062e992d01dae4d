/*
 * Adapter for asset acquisition rows. Each row inflates one cell layout, and binding copies the
 * item's content, editor, edit time and department into the holder's four text views. The holder's
 * fields are filled by ButterKnife when the holder is built.
 */
package com.pelranix.ui.document.detail.assetAcquisition.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.adapter.BaseGeneralRecyclerAdapter;
import com.pelranix.bean.AssetAcquisition;

class AssetAcquisitionListAdapter extends BaseGeneralRecyclerAdapter<AssetAcquisition> {

    private String employyeName;
    private View.OnClickListener mFundsListener;


    AssetAcquisitionListAdapter(BaseGeneralRecyclerAdapter.Callback callback) {
        super(callback, 2);
        // Read once from the logged-in user when the adapter is created.
        employyeName = AppContext.getInstance().getLoginUser().getEmployeeName();
    }

    void setFundsListener(View.OnClickListener listener) {
        mFundsListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, but the RecyclerView attaches
        // the row itself.
        return new AssetAcquisitionViewHolder(mInflater.inflate(R.layout.list_cell_assets_acquistion,
                parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, AssetAcquisition bean, int position) {
        // The cast holds because onCreateDefaultViewHolder creates only this holder type.
        AssetAcquisitionViewHolder defaultHolder = (AssetAcquisitionViewHolder) holder;
        defaultHolder.title.setText(bean.getContent());
        defaultHolder.employeeName.setText(bean.getEditor());
        defaultHolder.time.setText(bean.getEditTime());
        defaultHolder.department.setText(bean.getDepartment());
    }

    static class AssetAcquisitionViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView department;
        TextView employeeName;
        TextView time;

        AssetAcquisitionViewHolder(View view) {
            super(view);
            // Fills title, department, employeeName and time through the matching _ViewBinding
            // class; the row layout must contain all four ids.
            ButterKnife.bind(this, view);
        }
    }

}
